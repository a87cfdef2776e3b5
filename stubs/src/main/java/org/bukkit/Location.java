// A stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
    private double x, y, z;

    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Unlike Bukkit's, no same-world check is made.
     */
    public Location subtract(Location other) {
        x -= other.x;
        y -= other.y;
        z -= other.z;
        return this;
    }

    public Vector toVector() {
        return new Vector(x, y, z);
    }
}
