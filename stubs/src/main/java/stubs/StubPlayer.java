// A stand-in for a Minecraft server's player, not a real one: it stands at 0 64 0 and prints what it is sent.
package stubs;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

class StubPlayer implements Player, PlayerInventory {
    private final String name;
    private final PrintStream out;
    private final UUID id = UUID.randomUUID();
    private final ItemStack[] slots = new ItemStack[36];
    /**
     * Bukkit's held slot is a hotbar index from 0 to 8; here any of the 36 slots can be held.
     */
    int held;

    StubPlayer(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    @Override
    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    @Override
    public Location getLocation() {
        return new Location(0, 64, 0);
    }

    @Override
    public void setVelocity(Vector velocity) {
        sendMessage("velocity " + velocity);
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public PlayerInventory getInventory() {
        return this;
    }

    @Override
    public ItemStack getItemInMainHand() {
        return slots[held] == null ? new ItemStack(Material.AIR, 0) : slots[held];
    }

    // Stores a copy of each item in the first empty slot; what finds none is returned by its index.
    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            // Unlike Bukkit, this never tops up a matching stack; each item takes a whole empty
            // slot.
            int slot = Arrays.asList(slots).indexOf(null);
            if (slot < 0) {
                left.put(i, items[i]);
            } else {
                slots[slot] = new ItemStack(items[i]);
            }
        }
        return left;
    }
}
