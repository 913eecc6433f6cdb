// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 implements class_4068 {
    public int field_22789, field_22790;
    public final class_327 field_22793 = new class_327();
    public final List<class_364> children = new ArrayList<>();
    private final List<class_4068> renderables = new ArrayList<>();
    private class_364 focused;

    /**
     * The title is dropped, where Minecraft's Screen keeps it.
     */
    public class_437(class_2561 title) {
    }

    public void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        method_41843();
    }

    public void method_41843() {
        children.clear();
        renderables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    public <T extends class_4068> T method_37060(T renderable) {
        renderables.add(renderable);
        return renderable;
    }

    public <T extends class_364 & class_4068> T method_37063(T widget) {
        children.add(widget);
        return method_37060(widget);
    }

    public class_364 method_25399() { return focused; }
    public void method_25395(class_364 child) { focused = child; }
    public Optional<class_364> method_19355(double x, double y) { return children.stream().filter(child -> child.method_25405(x, y)).findFirst(); }

    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        renderables.forEach(renderable -> renderable.method_25394(graphics, mouseX, mouseY, partialTick));
    }
}
