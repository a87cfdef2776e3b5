/*
 * Builds the six grappling-hook items as single fishing rods held in public static fields. init
 * creates all six in turn. They share the same lore and differ only in display name, and that name
 * is what GrapplingHookEvent matches exactly to choose a tier's config keys and cooldown.
 */
package me.syntaxerror.grapplinghooksplus;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemManager {

    GrapplingHooksPlus plugin;
    public ItemManager(GrapplingHooksPlus plugin) {
        this.plugin = plugin;
    }

    /**
     * These fields stay null until init has run, which GrapplingHooksPlus does on enable.
     */
    public static ItemStack WoodGrapplingHook;
    public static ItemStack StoneGrapplingHook;
    public static ItemStack IronGrapplingHook;
    public static ItemStack DiamondGrapplingHook;
    public static ItemStack NetheriteGrapplingHook;
    public static ItemStack GrapplingHook;

    public static void init(){
        createWoodGrapplingHook();
        createStoneGrapplingHook();
        createIronGrapplingHook();
        createDiamondGrapplingHook();
        createNetheriteGrapplingHook();
        createGrapplingHook();
    }

    private static void createWoodGrapplingHook(){
        ItemStack item = new ItemStack(Material.FISHING_ROD,  1);
        ItemMeta meta = item.getItemMeta();

        // This exact string, including its leading §6 formatting code, must match the one checked
        // in GrapplingHookEvent. Changing only one side makes the rod behave as a plain fishing
        // rod.
        meta.setDisplayName("§6Wood Grappling Hook");
        List<String> lore = new ArrayList<>();
        // Lore is shown to players but never checked, so editing it does not affect the tier
        // match.
        lore.add("§7Travel in style with this tool...");
        meta.setLore(lore);
        // The meta is a separate object until it is set back on the stack, so the name and lore
        // take effect only here.
        item.setItemMeta(meta);
        WoodGrapplingHook = item;
    }

    private static void createStoneGrapplingHook(){
        ItemStack item = new ItemStack(Material.FISHING_ROD,  1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Stone Grappling Hook");
        List<String> lore = new ArrayList<>();
        lore.add("§7Travel in style with this tool...");
        meta.setLore(lore);
        item.setItemMeta(meta);
        StoneGrapplingHook = item;
    }

    private static void createIronGrapplingHook(){
        ItemStack item = new ItemStack(Material.FISHING_ROD,  1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Iron Grappling Hook");
        List<String> lore = new ArrayList<>();
        lore.add("§7Travel in style with this tool...");
        meta.setLore(lore);
        item.setItemMeta(meta);
        IronGrapplingHook = item;
    }

    private static void createDiamondGrapplingHook(){
        ItemStack item = new ItemStack(Material.FISHING_ROD,  1);
        ItemMeta meta = item.getItemMeta();

        meta.setDisplayName("§6Diamond Grappling Hook");
        List<String> lore = new ArrayList<>();
        lore.add("§7Travel in style with this tool...");
        meta.setLore(lore);
        item.setItemMeta(meta);
        DiamondGrapplingHook = item;
    }

    private static void createNetheriteGrapplingHook(){
        ItemStack item = new ItemStack(Material.FISHING_ROD,  1);
        ItemMeta meta = item.getItemMeta();

        // The Netherite rod, which the listener ties to the netheritegrapplinghook keys and the
        // Netherite cooldown.
        meta.setDisplayName("§6Netherite Grappling Hook");
        List<String> lore = new ArrayList<>();
        lore.add("§7Travel in style with this tool...");
        meta.setLore(lore);
        item.setItemMeta(meta);
        NetheriteGrapplingHook = item;
    }

    private static void createGrapplingHook(){
        ItemStack item = new ItemStack(Material.FISHING_ROD,  1);
        ItemMeta meta = item.getItemMeta();

        // The untiered name, which the listener ties to the grapplinghook config keys and the
        // Normal cooldown.
        meta.setDisplayName("§6Grappling Hook");
        List<String> lore = new ArrayList<>();
        lore.add("§7Travel in style with this tool...");
        meta.setLore(lore);
        item.setItemMeta(meta);
        GrapplingHook = item;
    }
}
