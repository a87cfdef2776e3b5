// A stand-in for the Bukkit API, not the real one: only what the plug-in and the stand-in server call.
package org.bukkit.util;

public class Vector {
    private double x, y, z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector multiply(double m) {
        x *= m;
        y *= m;
        z *= m;
        return this;
    }

    // Rounded to float so that 3 * 0.3 reads 0.9.
    @Override
    public String toString() {
        // Bukkit's prints x,y,z joined by commas and unrounded.
        return (float) x + " " + (float) y + " " + (float) z;
    }
}
