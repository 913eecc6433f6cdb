// Stand-in for Factory API's UIAccessor.
package wily.factoryapi.base.client;

import net.minecraft.class_437;

public record UIAccessor(class_437 screen) {
    public static UIAccessor of(class_437 screen) { return new UIAccessor(screen); }
}
