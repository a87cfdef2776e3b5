/*
 * Holds a cooldown per player as an expiry timestamp in milliseconds, keyed by UUID. setupCooldown
 * has to be called first, since setCooldown and checkCooldown both use the static map it creates.
 */
package me.syntaxerror.grapplinghooksplus.Cooldowns;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Normal {

    public static HashMap<UUID, Double> normalcooldown;

    public static void setupCooldown() {

        normalcooldown = new HashMap<UUID, Double>();

    }

    public static void setCooldown(Player player, double time) {

        double cdTime = System.currentTimeMillis() + (time * 1000);

        normalcooldown.put(player.getUniqueId(), cdTime);

    }

    public static boolean checkCooldown(Player player) {

        // A player with no entry has never been given a cooldown here, so that player counts as
        // ready.
        if(!normalcooldown.containsKey(player.getUniqueId())) {

            return true;

        } else {

            return normalcooldown.get(player.getUniqueId()) <= System.currentTimeMillis();

        }

    }

}
