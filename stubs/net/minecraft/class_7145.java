// Stand-in for Minecraft's WorldPreset.
package net.minecraft;

public record class_7145(String generator) {
    public class_7723 method_45546() { return new class_7723(generator); }
}
