/*
 * Client-only contract for an object that holds one SpecialWorldType choice, read and written
 * through this getter and setter.
 */
package dev.fenritia.consoleworldsizes;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface ConsoleWorldCreationState {
    SpecialWorldType consoleWorldSizes$getSpecialWorldType();

    void consoleWorldSizes$setSpecialWorldType(SpecialWorldType type);
}
