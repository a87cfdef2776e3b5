/*
 * Builds a fresh suggestion list on each call from the argument count, then filters it by the
 * last, partly typed word.
 */
package me.syntaxerror.grapplinghooksplus;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

/**
 * Completes "give" at the first argument and the tier words at the second, cut to those starting
 * with what is typed so far.
 */
public class Tabs implements TabCompleter {

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        List<String> options = new ArrayList<>();
        // A third or later word gets no options, so "give wood " with its trailing empty word
        // completes nothing.
        if (args.length == 1) {
            options.add("give");
        } else if (args.length == 2) {
            options.addAll(List.of("normal", "wood", "stone", "iron", "diamond", "netherite"));
        }
        // An empty last word matches every option; "n" keeps normal and netherite, in list order.
        options.removeIf(option -> !option.startsWith(args[args.length - 1]));
        return options;
    }
}
