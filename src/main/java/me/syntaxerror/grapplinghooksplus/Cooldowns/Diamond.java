/*
 * Keeps one cooldown per player by mapping each player's UUID to the epoch-millisecond moment it
 * ends. Call setupCooldown before the other methods, because the map stays null until then.
 */
package me.syntaxerror.grapplinghooksplus.Cooldowns;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class Diamond {

    public static HashMap<UUID, Double> diamondcooldown;

    public static void setupCooldown() {

        diamondcooldown = new HashMap<UUID, Double>();

    }

    public static void setCooldown(Player player, double time) {

        // The time in seconds is turned into milliseconds, so 2.5 seconds at now=1000 stores 3500.
        // Calling it again replaces the earlier end time.
        double cdTime = System.currentTimeMillis() + (time * 1000);

        diamondcooldown.put(player.getUniqueId(), cdTime);

   }

    public static boolean checkCooldown(Player player) {

        if(!diamondcooldown.containsKey(player.getUniqueId())) {

            return true;

        } else {

            return diamondcooldown.get(player.getUniqueId()) <= System.currentTimeMillis();

        }

    }

}
