/*
 * Fabric client entry point. Its initialisation hook is empty, so loading it registers nothing.
 */
package dev.fenritia.consoleworldsizes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ConsoleWorldSizesClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
