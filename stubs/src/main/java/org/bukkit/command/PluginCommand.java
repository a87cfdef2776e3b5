// A stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private final String usage;
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }

    // Sends the usage, with <command> as the label typed, where the executor returns false.
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, no permission or enabled check runs first, and a thrown exception is not
        // wrapped.
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done) {
            sender.sendMessage(usage.replace("<command>", label));
        }
        return done;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        return completer.onTabComplete(sender, this, alias, args);
    }
}
