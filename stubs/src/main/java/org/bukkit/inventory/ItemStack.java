// A stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private Meta meta;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
        meta = type == Material.AIR ? null : new Meta();
    }

    public ItemStack(ItemStack stack) {
        this(stack.type, stack.amount);
        setItemMeta(stack.meta);
    }

    // A detached copy: changes reach the stack only through setItemMeta.
    public ItemMeta getItemMeta() {
        return meta == null ? null : meta.copy();
    }

    /**
     * Bukkit clears the meta when given null; here null reaches copy() and throws.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        if (meta == null) {
            return false;
        }
        meta = ((Meta) itemMeta).copy();
        return true;
    }

    @Override
    public String toString() {
        // Bukkit's form differs and shows the amount; this one prints only what the tests compare.
        return type + (meta == null ? "" : " " + meta.name + " " + meta.lore + " damage " + meta.damage);
    }

    private static class Meta implements Damageable {
        String name = "";
        List<String> lore = List.of();
        int damage;

        Meta copy() {
            Meta copy = new Meta();
            copy.name = name;
            copy.lore = lore;
            copy.damage = damage;
            return copy;
        }

        public void setDisplayName(String name) {
            this.name = name;
        }

        public String getDisplayName() {
            return name;
        }

        public void setLore(List<String> lore) {
            this.lore = List.copyOf(lore);
        }

        public int getDamage() {
            return damage;
        }

        public void setDamage(int damage) {
            this.damage = damage;
        }
    }
}
