/*
 * Turns a reel-in with a specially named fishing rod into a pull toward the hook. On each fish
 * event the listener reads the main-hand item's meta and compares its display name against six
 * tier names. For the matching tier it reads that tier's strength and cooldown from the plugin
 * config. If the tier's cooldown class reports the player ready, the player is launched along the
 * offset from player to hook, the tier's cooldown is set and the rod takes one point of damage.
 * Otherwise the player is told the ability is not ready.
 */
package me.syntaxerror.grapplinghooksplus;

import me.syntaxerror.grapplinghooksplus.Cooldowns.Diamond;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Iron;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Netherite;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Normal;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Stone;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Wood;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.inventory.meta.Damageable;

public class GrapplingHookEvent implements Listener {

    /**
     * Plugin instance, kept so the handler can read each tier's config keys.
     */
    GrapplingHooksPlus plugin;
    public GrapplingHookEvent(GrapplingHooksPlus plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onGrapple(PlayerFishEvent event) {
        // The meta is fetched once and cast to Damageable. Whichever block matches edits this one
        // object and writes it back, so the damage change reaches the held rod.
        Damageable item = (Damageable)event.getPlayer().getInventory().getItemInMainHand().getItemMeta();
        // An empty main hand has no meta, e.g. when fishing with the off hand
        if (item == null) {
            return;
        }
        // Names are compared exactly, so a rod without this precise string is ignored. Because the
        // six names differ, at most one of the six blocks runs per event. Only the REEL_IN state
        // counts, so casting a line or catching a fish does nothing here.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§6Grappling Hook") && event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
            // Read on every reel-in rather than cached. A missing key makes Bukkit return 0, and a
            // strength of 0 sets the player's velocity to zero instead of pulling.
            double pullstrength = plugin.getConfig().getDouble("grapplinghook.strength");
            int cooldown = plugin.getConfig().getInt("grapplinghook.cooldown");

            // Each tier has its own cooldown class, so using one tier does not block another. A
            // false result skips the pull, the cooldown and the damage.
            if (Normal.checkCooldown(event.getPlayer())) {
                Location playerLocation = event.getPlayer().getLocation();
                Location hookLocation = event.getHook().getLocation();
                // This is the offset from player to hook. For example, a player at (0,64,0) and a
                // hook at (6,70,-3) give (6,6,-3), and a strength of 0.5 turns that into a
                // velocity of (3,3,-1.5), so the pull grows with distance. Subtract changes
                // hookLocation itself and returns it.
                Location change = hookLocation.subtract(playerLocation);

                event.getPlayer().setVelocity(change.toVector().multiply(pullstrength));
                // The cooldown starts only after a successful pull, so a refused attempt does not
                // extend it.
                Normal.setCooldown(event.getPlayer(), cooldown);
                // Each pull costs one durability point. The edited meta affects the held rod only
                // once it is set back on the stack on the next line.
                item.setDamage(item.getDamage() + 1);
                event.getPlayer().getInventory().getItemInMainHand().setItemMeta(item);
            } else {
                // On cooldown nothing else happens: no velocity change and no damage.
                event.getPlayer().sendMessage(ChatColor.RED + "Item Ability is not ready!");
            }
        }

        // Same flow as above, using the woodgrapplinghook config keys and the Wood cooldown.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§6Wood Grappling Hook") && event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
            double pullstrength = plugin.getConfig().getDouble("woodgrapplinghook.strength");
            int cooldown = plugin.getConfig().getInt("woodgrapplinghook.cooldown");

            if (Wood.checkCooldown(event.getPlayer())) {
                Location playerLocation = event.getPlayer().getLocation();
                Location hookLocation = event.getHook().getLocation();
                Location change = hookLocation.subtract(playerLocation);

                event.getPlayer().setVelocity(change.toVector().multiply(pullstrength));
                Wood.setCooldown(event.getPlayer(), cooldown);
                item.setDamage(item.getDamage() + 1);
                event.getPlayer().getInventory().getItemInMainHand().setItemMeta(item);
            } else {
                event.getPlayer().sendMessage(ChatColor.RED + "Item Ability is not ready!");
            }
        }

        // Same flow for the stone tier, with its own keys and cooldown.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§6Stone Grappling Hook") && event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
            double pullstrength = plugin.getConfig().getDouble("stonegrapplinghook.strength");
            int cooldown = plugin.getConfig().getInt("stonegrapplinghook.cooldown");

            if (Stone.checkCooldown(event.getPlayer())) {
                Location playerLocation = event.getPlayer().getLocation();
                Location hookLocation = event.getHook().getLocation();
                Location change = hookLocation.subtract(playerLocation);

                event.getPlayer().setVelocity(change.toVector().multiply(pullstrength));
                Stone.setCooldown(event.getPlayer(), cooldown);
                item.setDamage(item.getDamage() + 1);
                event.getPlayer().getInventory().getItemInMainHand().setItemMeta(item);
            } else {
                event.getPlayer().sendMessage(ChatColor.RED + "Item Ability is not ready!");
            }
        }

        // Same flow for the iron tier, with its own keys and cooldown.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§6Iron Grappling Hook") && event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
            double pullstrength = plugin.getConfig().getDouble("irongrapplinghook.strength");
            int cooldown = plugin.getConfig().getInt("irongrapplinghook.cooldown");

            if (Iron.checkCooldown(event.getPlayer())) {
                Location playerLocation = event.getPlayer().getLocation();
                Location hookLocation = event.getHook().getLocation();
                Location change = hookLocation.subtract(playerLocation);

                event.getPlayer().setVelocity(change.toVector().multiply(pullstrength));
                Iron.setCooldown(event.getPlayer(), cooldown);
                item.setDamage(item.getDamage() + 1);
                event.getPlayer().getInventory().getItemInMainHand().setItemMeta(item);
            } else {
                event.getPlayer().sendMessage(ChatColor.RED + "Item Ability is not ready!");
            }
        }

        // Same flow for the diamond tier, with its own keys and cooldown.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§6Diamond Grappling Hook") && event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
            double pullstrength = plugin.getConfig().getDouble("diamondgrapplinghook.strength");
            int cooldown = plugin.getConfig().getInt("diamondgrapplinghook.cooldown");

            if (Diamond.checkCooldown(event.getPlayer())) {
                Location playerLocation = event.getPlayer().getLocation();
                Location hookLocation = event.getHook().getLocation();
                Location change = hookLocation.subtract(playerLocation);

                event.getPlayer().setVelocity(change.toVector().multiply(pullstrength));
                Diamond.setCooldown(event.getPlayer(), cooldown);
                item.setDamage(item.getDamage() + 1);
                event.getPlayer().getInventory().getItemInMainHand().setItemMeta(item);
            } else {
                event.getPlayer().sendMessage(ChatColor.RED + "Item Ability is not ready!");
            }
        }

        // Last tier check. Netherite uses the same offset-times-strength pull, with the
        // netheritegrapplinghook keys and the Netherite cooldown.
        if (event.getPlayer().getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§6Netherite Grappling Hook") && event.getState().equals(PlayerFishEvent.State.REEL_IN)) {
            double pullstrength = plugin.getConfig().getDouble("netheritegrapplinghook.strength");
            int cooldown = plugin.getConfig().getInt("netheritegrapplinghook.cooldown");

            if (Netherite.checkCooldown(event.getPlayer())) {
                Location playerLocation = event.getPlayer().getLocation();
                Location hookLocation = event.getHook().getLocation();
                Location change = hookLocation.subtract(playerLocation);

                event.getPlayer().setVelocity(change.toVector().multiply(pullstrength));
                Netherite.setCooldown(event.getPlayer(), cooldown);
                item.setDamage(item.getDamage() + 1);
                event.getPlayer().getInventory().getItemInMainHand().setItemMeta(item);
            } else {
                event.getPlayer().sendMessage(ChatColor.RED + "Item Ability is not ready!");
            }
        }
    }
}
