// Stand-in for Minecraft's WorldDimensions.
package net.minecraft;

public record class_7723(String generator) {
}
