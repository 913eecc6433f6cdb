// Stand-in for Factory API's FactoryGuiGraphics.
package wily.factoryapi.base.client;

import net.minecraft.*;

public record FactoryGuiGraphics(class_332 graphics) {
    public static FactoryGuiGraphics of(class_332 graphics) { return new FactoryGuiGraphics(graphics); }
    /**
     * This draws nothing, unlike Factory API, which draws the sprite.
     */
    public void blitSprite(class_2960 sprite, int x, int y, int width, int height) { }
}
