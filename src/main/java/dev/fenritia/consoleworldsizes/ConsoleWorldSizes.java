/*
 * Applies a chosen world size to a newly started server, then moves the first player to a safe
 * spot near the origin. Callers store a choice with rememberSelection and copy it with
 * armSelectionForNewWorld. The SERVER_STARTED handler uses that armed value once, centres the
 * level's border on 0,0 and marks the server as waiting. The tick handler waits until a player is
 * listed, clears the mark and teleports that player. SERVER_STOPPED drops the mark if no player
 * was ever moved.
 */
package dev.fenritia.consoleworldsizes;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2784;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public final class ConsoleWorldSizes implements ModInitializer {
    public static final String MOD_ID = "console_world_sizes";

    /**
     * Last choice passed to rememberSelection, MODERN until then. armSelectionForNewWorld copies
     * it.
     */
    private static volatile ConsoleWorldSize rememberedSelection = ConsoleWorldSize.MODERN;
    /**
     * Null unless armed. takeSelectionForNewWorld empties it, so only the first server start after
     * arming changes the border.
     */
    private static volatile ConsoleWorldSize selectionForNextWorld;
    /**
     * Server whose first player still has to be moved. The tick and stop handlers compare it by
     * identity.
     */
    private static volatile MinecraftServer serverWaitingForOriginTeleport;

    @Override
    public void onInitialize() {
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            ConsoleWorldSize size = takeSelectionForNewWorld();
            // Nothing was armed, for example a server started without calling
            // armSelectionForNewWorld first, so the border and players are left alone.
            if (size == null) {
                return;
            }

            class_3218 level = server.method_30002();
            class_2784 border = level.method_8621();
            // The border is centred on 0,0 for every armed size, including MODERN. Only finite
            // sizes are resized, so CLASSIC is set to 1728.
            border.method_11978(0.0, 0.0);
            if (size.hasFiniteBorder()) {
                border.method_11969(size.borderDiameter());
            }
            // Set last, so the tick handler moves a player only after the border is already
            // placed.
            serverWaitingForOriginTeleport = server;
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            if (serverWaitingForOriginTeleport != server) {
                return;
            }

            // The server stays marked until a player appears in the list, so the teleport runs on
            // the first tick after someone joins.
            if (server.method_3760().method_14571().isEmpty()) {
                return;
            }

            // Cleared before teleporting, so the move runs only once for each armed start.
            serverWaitingForOriginTeleport = null;
            class_3222 player = server.method_3760().method_14571().getFirst();
            class_3218 level = server.method_30002();
            class_2338 safeSpawn = findSafeSpawn(level);
            // Adding 0.5 centres the player on the block's x and z. The player's own method_36454
            // and method_36455 values are passed back unchanged.
            player.method_48105(level, safeSpawn.method_10263() + 0.5D, safeSpawn.method_10264(),
                    safeSpawn.method_10260() + 0.5D, Set.of(), player.method_36454(), player.method_36455(), false);
        });

        // Drops the pending mark if that server stops before any player was moved.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            if (serverWaitingForOriginTeleport == server) {
                serverWaitingForOriginTeleport = null;
            }
        });
    }

    public static void rememberSelection(ConsoleWorldSize selection) {
        rememberedSelection = selection;
    }

    /**
     * Must run before the new world's server starts, because the start handler reads the armed
     * value only at that moment.
     */
    public static void armSelectionForNewWorld() {
        selectionForNextWorld = rememberedSelection;
    }

    private static ConsoleWorldSize takeSelectionForNewWorld() {
        ConsoleWorldSize selection = selectionForNextWorld;
        selectionForNextWorld = null;
        return selection;
    }

    /**
     * Scans square rings around 0,0 for radius 0 to 32 and returns the first safe surface spot,
     * checking x before z. Radius 1 checks 8 columns starting at -1,-1, and radius 2 checks 16. If
     * none of the 65 x 65 columns passes, the surface at 0,0 is returned anyway.
     */
    private static class_2338 findSafeSpawn(class_3218 level) {
        for (int radius = 0; radius <= 32; radius++) {
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    // Skips inner columns that a smaller radius already checked. Radius 0 checks
                    // only 0,0.
                    if (radius != 0 && Math.abs(x) != radius && Math.abs(z) != radius) {
                        continue;
                    }
                    class_2338 candidate = surfacePosition(level, x, z);
                    if (isSafeStandingPosition(level, candidate)) {
                        return candidate;
                    }
                }
            }
        }
        return surfacePosition(level, 0, 0);
    }

    private static class_2338 surfacePosition(class_3218 level, int x, int z) {
        // The candidate's y is the level's height for this column, so the candidate sits on that
        // column's surface.
        int y = level.method_8624(class_2902.class_2903.field_13203, x, z);
        return new class_2338(x, y, z);
    }

    /**
     * A spot is accepted when the block below it is not empty and holds no fluid, and both the
     * spot itself and the block above it are empty.
     */
    private static boolean isSafeStandingPosition(class_3218 level, class_2338 position) {
        class_2680 floor = level.method_8320(position.method_10074());
        return !floor.method_26215()
                && floor.method_26227().method_15769()
                && level.method_8320(position).method_26215()
                && level.method_8320(position.method_10084()).method_26215();
    }
}
