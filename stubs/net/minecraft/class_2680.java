// Stand-in for Minecraft's BlockState.
package net.minecraft;

public record class_2680(boolean method_26215, class_3610 method_26227) {
    public static final class_2680 AIR = new class_2680(true, class_3610.EMPTY);
}
