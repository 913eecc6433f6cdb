// Stand-in for Minecraft's GuiGraphics: it keeps the text drawn.
package net.minecraft;

import java.util.*;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    public void method_35720(class_327 font, class_5481 text, int x, int y, int colour) { drawn.add(text.text()); }
}
