/*
 * Tests the Special Worlds screen reached from WorldMoreOptionsScreen. Each test builds a
 * class_525, views its state as ConsoleWorldCreationState and keeps the more-options list.
 * openSpecialWorlds presses that list's second entry and reads the screen that is then on the
 * client. boxes drops the first child, which is the TabList, and description renders the screen
 * into a fresh class_332 that records the text drawn.
 */
package dev.fenritia.consoleworldsizes.client;

import static dev.fenritia.consoleworldsizes.SpecialWorldType.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.fenritia.consoleworldsizes.ConsoleWorldCreationState;
import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import wily.factoryapi.base.Bearer;
import wily.legacy.client.screen.*;
import wily.legacy.util.client.LegacyRenderUtil;

class LegacySpecialWorldsScreenTest {
    private final class_525 createWorld = new class_525();
    private final ConsoleWorldCreationState state = (ConsoleWorldCreationState) createWorld.method_48657();
    private final List<class_4068> moreOptions = new WorldMoreOptionsScreen(createWorld, new Bearer<>(false)).getRenderableVList().renderables;

    private LegacySpecialWorldsScreen openSpecialWorlds() {
        ((class_339) moreOptions.get(1)).press();
        return (LegacySpecialWorldsScreen) class_310.method_1551().screen;
    }

    private static List<TickBox> boxes(LegacySpecialWorldsScreen screen) {
        // The four boxes are flat, large biomes, amplified and debug, in that order, as the
        // descriptions below show.
        return screen.children.stream().skip(1).map(TickBox.class::cast).toList();
    }

    /** The description panel's first line with the mouse at x, y, or null where none is drawn. */
    private static String description(LegacySpecialWorldsScreen screen, int x, int y) {
        class_332 graphics = new class_332();
        screen.method_25394(graphics, x, y, 0);
        return graphics.drawn.isEmpty() ? null : graphics.drawn.getFirst();
    }

    @Test
    void specialWorldsComesRightAfterCustomizeAndOpensOverMoreOptions() {
        assertEquals("[selectWorld.customizeType, Special Worlds, selectWorld.allowCommands]",
                moreOptions.stream().map(button -> ((class_339) button).method_25369()).toList().toString());
        // The parent must hold the very same renderables list, so the screen opens over the
        // existing more-options screen.
        assertSame(moreOptions, ((PanelVListScreen) openSpecialWorlds().parent).getRenderableVList().renderables);
    }

    @Test
    void atMostOneSpecialTypeIsTicked() {
        LegacySpecialWorldsScreen screen = openSpecialWorlds();
        List<TickBox> boxes = boxes(screen);
        boxes.get(0).press();
        // method_25306 skips press's active check, so disabled box 2 is asked directly, and
        // SUPERFLAT must stay.
        boxes.get(2).method_25306();
        assertEquals(SUPERFLAT, state.consoleWorldSizes$getSpecialWorldType());
        assertEquals(List.of(true, false, false, false), boxes.stream().map(box -> box.selected).toList());
        // field_22763 is the active flag: only the ticked box stays usable.
        assertEquals(List.of(true, false, false, false), boxes.stream().map(box -> box.field_22763).toList());
        boxes.get(0).press();
        assertEquals(NONE, state.consoleWorldSizes$getSpecialWorldType());
        assertEquals(List.of(true, true, true, true), boxes.stream().map(box -> box.field_22763).toList());
        screen.method_25395(boxes.get(1));
        ((TabList) screen.children.getFirst()).tabButtons.getFirst().press();
        // Pressing a tab must clear the focus that was set on box 1.
        assertNull(screen.method_25399());
    }

    @Test
    void theDescriptionIsTheFocusedElseHoveredElseChosenElseFirstTypeAndWithoutTooltipBoxesATooltip() {
        LegacySpecialWorldsScreen screen = openSpecialWorlds();
        List<TickBox> boxes = boxes(screen);
        // Nothing is focused, hovered or chosen, so the first type, flat, is described.
        assertEquals("generator.minecraft.flat", description(screen, 0, 0));
        assertEquals("generator.minecraft.amplified", description(screen, boxes.get(2).x, boxes.get(2).y));
        screen.method_25395(boxes.get(3));
        // Focus on box 3 wins over the mouse, which is still over box 2.
        assertEquals("generator.minecraft.debug_all_block_states", description(screen, boxes.get(2).x, boxes.get(2).y));
        screen.method_25395(null);
        boxes.get(1).press();
        // With no focus and the mouse off every box, the ticked large biomes is described.
        assertEquals("generator.minecraft.large_biomes", description(screen, 0, 0));

        LegacyRenderUtil.tooltipBoxes = false;
        screen = openSpecialWorlds();
        // With tooltip boxes off, the panel draws nothing.
        assertNull(description(screen, 0, 0));
        LegacyRenderUtil.tooltipBoxes = true;
        // The tooltip is the name, a blank line, then the description; it was set while the screen
        // was built with the flag off.
        assertEquals("generator.minecraft.large_biomes\n\nA world with much larger biomes.", boxes(screen).get(1).tooltip.message().toString());
    }

    @Test
    void customizeGetsTheFlatTooltipWhileSuperflatIsChosen() {
        state.consoleWorldSizes$setSpecialWorldType(AMPLIFIED);
        assertNull(((class_339) moreOptions.getFirst()).tooltip);
        state.consoleWorldSizes$setSpecialWorldType(NONE);
        // The type is cleared to NONE first, and SUPERFLAT must then give customize the flat
        // editor's title as its tooltip.
        state.consoleWorldSizes$setSpecialWorldType(SUPERFLAT);
        assertEquals(class_7919.method_47407(class_2561.method_43471("createWorld.customize.flat.title")), ((class_339) moreOptions.getFirst()).tooltip);
    }
}
