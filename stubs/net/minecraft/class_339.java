// Stand-in for Minecraft's AbstractWidget; it draws nothing.
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    public int x, y, width, height = 20;
    public boolean field_22763 = true;
    public class_7919 tooltip;
    private final class_2561 message;

    protected class_339(int width, class_2561 message) {
        this.width = width;
        this.message = message;
    }

    public class_2561 method_25369() { return message; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
    public abstract void method_25306();

    public void press() {
        if (field_22763) {
            method_25306();
        }
    }

    public boolean method_25405(double mouseX, double mouseY) {
        // There is no visible check here; Minecraft also needs the widget to be visible.
        return field_22763 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
    }
}
