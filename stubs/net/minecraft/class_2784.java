// Stand-in for Minecraft's WorldBorder.
package net.minecraft;

public class class_2784 {
    public double centerX, centerZ, size = 59999968;

    /**
     * Sets the centre without telling border listeners, which Minecraft's setCenter does.
     */
    public void method_11978(double x, double z) {
        centerX = x;
        centerZ = z;
    }

    public void method_11969(double diameter) { size = diameter; }
}
