/*
 * Maps each player's UUID to the epoch-millisecond time its cooldown expires. checkCooldown
 * reports whether that moment has passed. Before setupCooldown runs the map is null, so it must be
 * called first.
 */
package me.syntaxerror.grapplinghooksplus.Cooldowns;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Stone {

    public static HashMap<UUID, Double> stonecooldown;

    public static void setupCooldown() {

        stonecooldown = new HashMap<UUID, Double>();

    }

    public static void setCooldown(Player player, double time) {

        // The expiry is the current time plus time×1000, so 3 seconds at now=5000 gives 8000.
        double cdTime = System.currentTimeMillis() + (time * 1000);

        stonecooldown.put(player.getUniqueId(), cdTime);

    }

    public static boolean checkCooldown(Player player) {

        if(!stonecooldown.containsKey(player.getUniqueId())) {

            return true;

        } else {

            return stonecooldown.get(player.getUniqueId()) <= System.currentTimeMillis();

        }

    }

}
