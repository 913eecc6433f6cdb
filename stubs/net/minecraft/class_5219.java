// Stand-in for Minecraft's WorldData.
package net.minecraft;

public class class_5219 {
}
