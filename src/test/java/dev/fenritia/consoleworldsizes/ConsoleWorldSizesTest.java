/*
 * Tests how the create-world state chooses world types and what a started server then does to its
 * level. pick selects a list entry by id, and createAndStart picks ids on a fresh class_525,
 * presses create and starts a server on the given level. The first three tests read that level's
 * border and players. The last three share state and special, which are one object seen through
 * two types and are rebuilt for each test because JUnit makes a new instance per test.
 */
package dev.fenritia.consoleworldsizes;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class ConsoleWorldSizesTest {
    private static void pick(class_8100 state, String id) {
        // Takes the first entry in method_48732 whose holder key id equals id and hands it to
        // method_48705; an id not in the list makes orElseThrow throw NoSuchElementException.
        state.method_48705(state.method_48732().stream().filter(entry -> entry.comp_1238().key().method_29177().toString().equals(id)).findFirst().orElseThrow());
    }

    /** Picks the world types on a new create world screen, presses Create and starts the world's server. */
    private static MinecraftServer createAndStart(class_3218 level, String... worldTypes) {
        class_525 screen = new class_525();
        List.of(worldTypes).forEach(id -> pick(screen.method_48657(), id));
        screen.create();
        MinecraftServer server = new MinecraftServer(level);
        server.start();
        return server;
    }

    @Test
    void createBordersTheLastConsoleSizePickedOnTheFirstStartOnly() {
        class_3218 small = new class_3218(), later = new class_3218(), modern = new class_3218();
        // The centre is moved off the origin first, so the last assertion shows that starting a
        // modern world puts it back at 0, 0 while the size stays 59999968.
        modern.method_8621().method_11978(40, -8);
        // Amplified is picked after small, yet the border must be small's 1024 across, so the last
        // console size picked decides it, not the last entry picked.
        createAndStart(small, "console_world_sizes:small", "minecraft:amplified");
        // No create comes before this start, so this level is expected to keep the 59999968
        // default: only the first start after a create sets the border.
        new MinecraftServer(later).start();
        createAndStart(modern, "console_world_sizes:modern");
        assertEquals(1024, small.method_8621().size);
        assertEquals(59999968, later.method_8621().size);
        assertEquals(List.of(0.0, 0.0, 59999968.0), List.of(modern.method_8621().centerX, modern.method_8621().centerZ, modern.method_8621().size));
    }

    @Test
    void theFirstPlayerIsMovedOnceToTheFirstSafeColumnAfterJoining() {
        // Water over the origin; of the ring around it only 1,1 has a floor.
        class_3218 level = new class_3218();
        level.setBlock(new class_2338(0, 63, 0), new class_2680(false, new class_3610(false)));
        level.setBlock(new class_2338(1, 63, 1), new class_2680(false, class_3610.EMPTY));
        MinecraftServer server = createAndStart(level, "console_world_sizes:classic");
        // A tick with nobody online, after which the first player to join must still be moved.
        server.tick();
        class_3222 player = new class_3222();
        player.yRot = 90;
        server.method_3760().method_14571().add(player);
        server.tick();
        // Column 1, 1 is the one with a floor, so x and z are its centre 1.5 and y is its height
        // 63 + 1 = 64; the yaw of 90 is kept.
        assertEquals(List.of(1.5, 64.0, 1.5, 90.0), List.of(player.x, player.y, player.z, (double) player.yRot));
        player.x = 7;
        server.tick();
        // A later tick leaves the player at x 7, so the move happens only once.
        assertEquals(7, player.x);
    }

    @Test
    void aServerThatStopsBeforeAnyoneJoinsIsNoLongerWaitedOn() {
        MinecraftServer server = createAndStart(new class_3218(), "console_world_sizes:classic");
        // The server stops before anyone joins, so the player added afterwards must stay at x 0
        // when the server ticks.
        server.stop();
        class_3222 player = new class_3222();
        server.method_3760().method_14571().add(player);
        server.tick();
        assertEquals(0, player.x);
    }

    private final class_8100 state = new class_525().method_48657();
    private final ConsoleWorldCreationState special = (ConsoleWorldCreationState) state;

    private String worldType() {
        return state.method_48730().comp_1238().key().method_29177().toString();
    }

    @Test
    void startsOnModernAndKeepsAConsoleSizeWhenTheListsRefill() {
        assertEquals("console_world_sizes:modern", worldType());
        pick(state, "console_world_sizes:classic");
        // method_48735 refills the lists, as class_525's constructor does, and classic must stay
        // selected afterwards.
        state.method_48735();
        assertEquals("console_world_sizes:classic", worldType());
    }

    @Test
    void aSpecialTypeKeepsItsGeneratorWhileSizesArePicked() {
        List<class_8100> told = new ArrayList<>();
        state.method_48712(told::add);
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.AMPLIFIED);
        pick(state, "console_world_sizes:large");
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.AMPLIFIED);
        assertEquals("minecraft:amplified", state.dimensions.generator());
        // The three calls above are expected to give two notifications.
        assertEquals(2, told.size());
        assertEquals("console_world_sizes:large", worldType());
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.NONE);
        assertEquals("minecraft:overworld", state.dimensions.generator());
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.AMPLIFIED);
        // An entry with a null holder is picked while amplified is set; clearing the special type
        // afterwards must still leave the amplified generator.
        state.method_48705(new class_8100.class_8101(null));
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.NONE);
        assertEquals("minecraft:amplified", state.dimensions.generator());
    }

    @Test
    void thePresetEditorIsTheSpecialTypesElseThePickedEntrys() {
        // The flat key's editor from class_5293's map; this same instance is expected wherever
        // flat is the source.
        class_5293 flatEditor = class_5293.field_37912.get(Optional.of(class_5317.field_25054));
        assertNull(state.method_48731());
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.SUPERFLAT);
        assertSame(flatEditor, state.method_48731());
        special.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.LARGE_BIOMES);
        // Large biomes has no editor, so the picked flat entry's editor is expected instead.
        pick(state, "minecraft:flat");
        assertSame(flatEditor, state.method_48731());
    }
}
