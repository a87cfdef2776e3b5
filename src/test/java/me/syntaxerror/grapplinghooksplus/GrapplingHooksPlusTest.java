/*
 * Each test gets a new instance, temporary folder and null server, so its first play call loads
 * the plug-in afresh and reads whatever the test wrote into the folder before that call. Later
 * calls reuse that server, so players, their slots and any cooldowns carry over within one test.
 */
package me.syntaxerror.grapplinghooksplus;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import stubs.StubServer;

/**
 * Starts the plug-in through the stand-in server's loading path (plugin.yml, onEnable) in a
 * temporary server folder and plays a player's typed lines.
 */
class GrapplingHooksPlusTest {

    private static final Set<String> TIERS = Set.of("grapplinghook", "woodgrapplinghook", "stonegrapplinghook", "irongrapplinghook",
            "diamondgrapplinghook", "netheritegrapplinghook");

    @TempDir
    File folder;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StubServer server;

    private File config() {
        return new File(folder, "plugins/GrapplingHooksPlus/config.yml");
    }

    // Enables the plug-in on the first call, then returns what the given lines print.
    private String play(String... lines) throws Exception {
        if (server == null) {
            server = new StubServer(folder, new PrintStream(printed, true, UTF_8));
            server.load(getClass().getClassLoader());
        }
        // Reset after loading, so the "Enabled ..." line printed by the first call never appears
        // in a result.
        printed.reset();
        for (String line : lines) {
            server.handle(line);
        }
        return printed.toString(UTF_8);
    }

    private Map<String, Map<String, Object>> saved() throws Exception {
        try (FileInputStream in = new FileInputStream(config())) {
            return new Yaml().load(in);
        }
    }

    @Test
    void enableWritesEveryTier() throws Exception {
        play();
        assertEquals(TIERS, saved().keySet());
        // The values must match SnakeYAML's types: 5 loads as Integer and 0.2 as Double, so a
        // Map.of with 5.0 would not be equal.
        assertEquals(Map.of("strength", 0.2, "cooldown", 5), saved().get("woodgrapplinghook"));
    }

    @Test
    void enableKeepsAChangedValueAndAZeroCooldownLeavesThePlayerReady() throws Exception {
        config().getParentFile().mkdirs();
        Files.writeString(config().toPath(), "woodgrapplinghook:\n  cooldown: 0\n");
        String velocity = "[Steve] velocity 0.6 1.2 0.8\n";
        // Both reel-ins pull, since the cooldown is 0; 0.6 1.2 0.8 is the offset from the player
        // at 0 64 0 to the hook at 3 70 4, which is 3 6 4, times wood's 0.2.
        assertEquals(velocity + velocity, play("Steve /grapplinghooksplus give wood", "Steve fish REEL_IN 3 70 4", "Steve fish REEL_IN 3 70 4"));
        assertEquals(TIERS, saved().keySet());
        // The saved file keeps the changed 0 and gains wood's strength and the other tiers from
        // the defaults.
        assertEquals(Map.of("strength", 0.2, "cooldown", 0), saved().get("woodgrapplinghook"));
    }

    @Test
    void giveHandsPlayersTheNamedRod() throws Exception {
        assertEquals("[Steve] hand FISHING_ROD §6Diamond Grappling Hook [§7Travel in style with this tool...] damage 0\n",
                play("Steve /grapplinghooksplus give diamond", "Steve hand"));
        assertEquals("[console] §cOnly players can use this command!\n", play("console /grapplinghooksplus give wood"));
        // gold is no tier, so the executor returns false and PluginCommand prints the plugin.yml
        // usage with the typed label in place of <command>.
        assertEquals("[Steve] /grapplinghooksplus give <normal|wood|stone|iron|diamond|netherite>\n", play("Steve /grapplinghooksplus give gold"));
    }

    @Test
    void tabCompletesGiveThenTiers() throws Exception {
        assertEquals("[Steve] tab [give]\n", play("Steve tab /grapplinghooksplus g"));
        assertEquals("[Steve] tab [normal, netherite]\n", play("Steve tab /grapplinghooksplus give n"));
        assertEquals("[Steve] tab []\n", play("Steve tab /grapplinghooksplus give wood "));
    }

    @Test
    void reelInPullsOncePerTierCooldown() throws Exception {
        play("Steve /grapplinghooksplus give netherite", "Steve /grapplinghooksplus give stone");
        // 3 6 4 times netherite's 0.4 gives 1.2 2.4 1.6, and the pull leaves the rod at damage 1.
        assertEquals("[Steve] velocity 1.2 2.4 1.6\n[Steve] hand FISHING_ROD §6Netherite Grappling Hook [§7Travel in style with this tool...] damage 1\n",
                play("Steve fish REEL_IN 3 70 4", "Steve hand"));
        assertEquals("[Steve] §cItem Ability is not ready!\n", play("Steve fish REEL_IN 3 70 4"));
        // Stone, in slot 1, pulls at once after netherite, at 0.25, so one tier's cooldown does
        // not block another.
        assertEquals("[Steve] velocity 0.75 1.5 1.0\n", play("Steve slot 1", "Steve fish REEL_IN 3 70 4"));
    }

    @Test
    void otherStatesUnnamedRodsAndEmptyHandsPassThrough() throws Exception {
        play("Steve /grapplinghooksplus give wood");
        // The field is static, so the replacement outlives this test's server; give normal now
        // hands Alex a plain rod with an empty name.
        ItemManager.GrapplingHook = new ItemStack(Material.FISHING_ROD, 1);
        // All four lines print nothing: the FISHING state, Alex's unnamed rod and Bob's empty
        // hand, an AIR stack without meta, each pass without a pull or a message.
        assertEquals("", play("Steve fish FISHING 3 70 4", "Alex /grapplinghooksplus give normal", "Alex fish REEL_IN 3 70 4", "Bob fish REEL_IN 3 70 4"));
    }
}
