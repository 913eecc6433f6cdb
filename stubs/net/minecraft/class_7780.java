// Stand-in for Minecraft's LayeredRegistryAccess.
package net.minecraft;

public class class_7780<T> {
}
