// Stand-in for Minecraft's server; it fires Fabric API's server events.
package net.minecraft.server;

import java.util.function.Consumer;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.lifecycle.v1.*;
import net.minecraft.*;

public class MinecraftServer {
    private final class_3218 overworld;
    private final class_3324 playerList = new class_3324();

    public MinecraftServer(class_3218 overworld) { this.overworld = overworld; }
    public class_3218 method_30002() { return overworld; }
    public class_3324 method_3760() { return playerList; }
    public void start() { fire(ServerLifecycleEvents.SERVER_STARTED); }
    /**
     * This fires only the end-of-tick event; the game also fires START_SERVER_TICK and ticks its
     * worlds.
     */
    public void tick() { fire(ServerTickEvents.END_SERVER_TICK); }
    public void stop() { fire(ServerLifecycleEvents.SERVER_STOPPED); }
    private void fire(Event<Consumer<MinecraftServer>> event) { event.listeners.forEach(listener -> listener.accept(this)); }
}
