/*
 * Tracks per-player cooldowns by storing, under each UUID, the millisecond timestamp at which the
 * cooldown ends. setupCooldown creates the shared static map, and it must be called before
 * setCooldown or checkCooldown.
 */
package me.syntaxerror.grapplinghooksplus.Cooldowns;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Wood {

    public static HashMap<UUID, Double> woodcooldown;

    public static void setupCooldown() {

        woodcooldown = new HashMap<UUID, Double>();

    }

    public static void setCooldown(Player player, double time) {

        double cdTime = System.currentTimeMillis() + (time * 1000);

        woodcooldown.put(player.getUniqueId(), cdTime);

    }

    public static boolean checkCooldown(Player player) {

        if(!woodcooldown.containsKey(player.getUniqueId())) {

            return true;

        } else {

            // This returns true exactly when the stored end is at or before the current time. A
            // stored 8000 checked at 8000 counts as ready.
            return woodcooldown.get(player.getUniqueId()) <= System.currentTimeMillis();

        }

    }

}
