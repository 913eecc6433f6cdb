// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String key) { super(key); }

    /**
     * Adds a bare string, where Minecraft appends a literal component.
     */
    public class_5250 method_27693(String text) {
        parts.add(text);
        return this;
    }

    public class_5250 method_10852(class_2561 component) {
        parts.add(component);
        return this;
    }
}
