// A stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public interface Player extends Entity, CommandSender {
    PlayerInventory getInventory();

    void setVelocity(Vector velocity);

    UUID getUniqueId();
}
