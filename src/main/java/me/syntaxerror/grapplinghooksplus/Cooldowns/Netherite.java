/*
 * Stores, for each player UUID, the time in epoch milliseconds when that player's cooldown runs
 * out. setCooldown writes this value and checkCooldown reads it. The map exists only after
 * setupCooldown has run.
 */
package me.syntaxerror.grapplinghooksplus.Cooldowns;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Netherite {

    public static HashMap<UUID, Double> netheritecooldown;

    public static void setupCooldown() {

        netheritecooldown = new HashMap<UUID, Double>();

    }

    public static void setCooldown(Player player, double time) {

        // Seconds are scaled by 1000 to match currentTimeMillis. A time of 0 makes the cooldown
        // pass its check at once.
        double cdTime = System.currentTimeMillis() + (time * 1000);

        netheritecooldown.put(player.getUniqueId(), cdTime);

    }

    public static boolean checkCooldown(Player player) {

        if(!netheritecooldown.containsKey(player.getUniqueId())) {

            return true;

        } else {

            return netheritecooldown.get(player.getUniqueId()) <= System.currentTimeMillis();

        }

    }

}
