// Stand-in for Minecraft's FormattedCharSequence.
package net.minecraft;

public record class_5481(String text) {
}
