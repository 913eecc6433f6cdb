// Stand-in for Legacy4J's LegacyRenderUtil; it draws nothing.
package wily.legacy.util.client;

import net.minecraft.class_332;
import wily.factoryapi.base.client.UIAccessor;

public class LegacyRenderUtil {
    public static boolean tooltipBoxes = true;

    /**
     * This ignores the accessor and just returns the flag above.
     */
    public static boolean hasTooltipBoxes(UIAccessor accessor) { return tooltipBoxes; }
    public static void renderDefaultBackground(UIAccessor accessor, class_332 graphics, boolean title) { }
    public static void renderPointerPanel(class_332 graphics, int x, int y, int width, int height) { }
}
