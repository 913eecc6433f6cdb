// Stand-in for Minecraft's Registries.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_7145>> field_41250 = new class_5321<>(new class_2960("minecraft", "worldgen/world_preset"));
}
