/*
 * Records the end of each player's cooldown as an epoch-millisecond value keyed by UUID.
 * checkCooldown compares that value with the current clock, and setupCooldown must create the map
 * before either other call.
 */
package me.syntaxerror.grapplinghooksplus.Cooldowns;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Iron {

    public static HashMap<UUID, Double> ironcooldown;

    public static void setupCooldown() {

        ironcooldown = new HashMap<UUID, Double>();

    }

    public static void setCooldown(Player player, double time) {

        double cdTime = System.currentTimeMillis() + (time * 1000);

        ironcooldown.put(player.getUniqueId(), cdTime);

    }

    public static boolean checkCooldown(Player player) {

        if(!ironcooldown.containsKey(player.getUniqueId())) {

            return true;

        } else {

            // The cooldown counts as over once the stored end time is at or before now. Expired
            // entries are kept in the map, not removed.
            return ironcooldown.get(player.getUniqueId()) <= System.currentTimeMillis();

        }

    }

}
