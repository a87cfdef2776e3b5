/*
 * Bootstraps the plugin on enable. It writes config defaults, builds the hook items, binds the
 * command and tab completer, sets up the six tier cooldowns, and registers the reel-in listener,
 * which reads the config this class owns.
 */
package me.syntaxerror.grapplinghooksplus;

import me.syntaxerror.grapplinghooksplus.Cooldowns.Diamond;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Iron;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Netherite;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Normal;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Stone;
import me.syntaxerror.grapplinghooksplus.Cooldowns.Wood;

import org.bukkit.plugin.java.JavaPlugin;

public final class GrapplingHooksPlus extends JavaPlugin {

    @Override
    public void onEnable() {
        getConfig().options().copyDefaults(true);
        saveConfig();
        saveDefaultConfig();
        ItemManager.init();
        getCommand("GrapplingHooksPlus").setExecutor(new Commands());
        getCommand("GrapplingHooksPlus").setTabCompleter(new Tabs());
        Normal.setupCooldown();
        Wood.setupCooldown();
        Stone.setupCooldown();
        Iron.setupCooldown();
        Diamond.setupCooldown();
        Netherite.setupCooldown();
        // Registered last, so no reel-in reaches the listener before the items and cooldowns are
        // set up.
        getServer().getPluginManager().registerEvents(new GrapplingHookEvent(this), this);
    }

    @Override
    public void onDisable() {
    }
}
