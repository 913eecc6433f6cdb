// Stand-in for Minecraft's ServerPlayer.
package net.minecraft;

import java.util.Set;

public class class_3222 {
    public double x, y, z;
    public float yRot, xRot;

    /**
     * Ignores the level and relatives, where Minecraft treats relative flags as offsets.
     */
    public boolean method_48105(class_3218 level, double x, double y, double z, Set<?> relatives, float yRot, float xRot, boolean resetCamera) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
        return true;
    }

    public float method_36454() { return yRot; }
    public float method_36455() { return xRot; }
}
