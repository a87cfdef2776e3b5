/*
 * Turns a player's give command into an inventory item: it rejects non-player senders, checks the
 * two-word argument shape, maps the tier word to one of the ItemManager rod fields and hands that
 * rod to the player.
 */
package me.syntaxerror.grapplinghooksplus;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Gives the sending player a copy of a grappling hook: /grapplinghooksplus give <tier>, where the
 * tier words are the Cooldowns class names. A missing or unknown word returns false, so the server
 * shows the usage.
 */
public class Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The console gets a message and true rather than the usage, since the Player cast further
        // down would fail for it.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command!");
            return true;
        }
        // Exactly two words are needed and matching is case-sensitive, so "give", "give wood
        // extra" and "Give wood" all end in the usage.
        if (args.length != 2 || !args[0].equals("give")) {
            return false;
        }
        ItemStack item = switch (args[1]) {
            case "normal" -> ItemManager.GrapplingHook;
            case "wood" -> ItemManager.WoodGrapplingHook;
            case "stone" -> ItemManager.StoneGrapplingHook;
            case "iron" -> ItemManager.IronGrapplingHook;
            case "diamond" -> ItemManager.DiamondGrapplingHook;
            case "netherite" -> ItemManager.NetheriteGrapplingHook;
            default -> null;
        };
        if (item == null) {
            return false;
        }
        // addItem stores a copy, so the ItemManager item stays as it is.
        ((Player) sender).getInventory().addItem(item);
        return true;
    }
}
