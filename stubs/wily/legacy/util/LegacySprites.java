// Stand-in for Legacy4J's sprite names.
package wily.legacy.util;

import net.minecraft.class_2960;

public class LegacySprites {
    public static final class_2960 PANEL_RECESS = new class_2960("legacy", "tiles/panel_recess");
}
