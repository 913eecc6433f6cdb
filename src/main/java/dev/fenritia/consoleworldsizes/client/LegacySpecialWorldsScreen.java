/*
 * Shows a panel of four mutually exclusive tick boxes for the special world types. The choice is
 * read and written through the ConsoleWorldCreationState taken from the create-world screen. Each
 * toggle updates that shared state, and then refreshOptions resyncs every box's tick and active
 * flag, so at most one type stays selected. When tooltip boxes are enabled, a side panel shows the
 * description of the focused, hovered, selected or first option. Otherwise each box uses an
 * ordinary tooltip.
 */
package dev.fenritia.consoleworldsizes.client;

import dev.fenritia.consoleworldsizes.ConsoleWorldCreationState;
import dev.fenritia.consoleworldsizes.SpecialWorldType;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_525;
import net.minecraft.class_5481;
import net.minecraft.class_7919;

import wily.factoryapi.base.client.FactoryGuiGraphics;
import wily.factoryapi.base.client.UIAccessor;
import wily.legacy.client.screen.LegacyTabButton;
import wily.legacy.client.screen.Panel;
import wily.legacy.client.screen.PanelVListScreen;
import wily.legacy.client.screen.TabList;
import wily.legacy.client.screen.TickBox;
import wily.legacy.util.LegacySprites;
import wily.legacy.util.client.LegacyRenderUtil;

@Environment(EnvType.CLIENT)
public final class LegacySpecialWorldsScreen extends PanelVListScreen {
    public static final class_2561 TITLE = class_2561.method_43471("console_world_sizes.special_worlds");

    private final ConsoleWorldCreationState state;
    private final List<Option> options = new ArrayList<>();
    private final TabList tabList;

    public LegacySpecialWorldsScreen(class_437 parent, class_525 createWorldScreen) {
        // The panel is 282 wide and 248 tall, or 48 less than the screen height if that is
        // smaller. It is centred horizontally and counts 194 extra pixels for the side panel when
        // tooltip boxes are on, so an 800-wide screen puts it at x 162 instead of 259.
        super(screen -> {
            return Panel.createPanel(screen,
                    panel -> panel.appearance(282, Math.min(screen.field_22790 - 48, 248)),
                    panel -> panel.pos((screen.field_22789 - panel.width
                            - (LegacyRenderUtil.hasTooltipBoxes(UIAccessor.of(screen)) ? 194 : 0)) / 2,
                            panel.centeredTopPos(screen)));
        }, TITLE);
        this.parent = parent;
        // The cast throws ClassCastException unless the object returned by method_48657 implements
        // ConsoleWorldCreationState.
        this.state = (ConsoleWorldCreationState) createWorldScreen.method_48657();

        // A single left tab, and pressing it calls method_41843.
        this.tabList = new TabList(accessor).add(LegacyTabButton.Type.LEFT,
                class_2561.method_43471("console_world_sizes.tab.worlds"),
                button -> method_41843());

        // Options are listed in this order, which also sets which description findDescription
        // falls back to.
        this.addOption(SpecialWorldType.SUPERFLAT);
        this.addOption(SpecialWorldType.LARGE_BIOMES);
        this.addOption(SpecialWorldType.AMPLIFIED);
        this.addOption(SpecialWorldType.DEBUG);
        // Syncs the boxes with any choice already stored before the screen is first shown.
        this.refreshOptions();
    }

    private void addOption(SpecialWorldType type) {
        // The description is the label, a blank line, then the tooltip text. It feeds both the
        // per-box tooltip and the side panel.
        class_2561 description = class_2561.method_43471(type.labelKey())
                .method_27661()
                .method_27693("\n\n")
                .method_10852(class_2561.method_43471(type.tooltipKey()));
        class_7919 tooltip = class_7919.method_47407(description);

        // A box starts ticked only if its type is the stored one. The per-box tooltip is null when
        // tooltip boxes are on, because renderDescriptionPanel shows the text then.
        TickBox tickBox = new TickBox(0, 0, 260, this.state.consoleWorldSizes$getSpecialWorldType() == type,
                selected -> class_2561.method_43471(type.labelKey()),
                selected -> LegacyRenderUtil.hasTooltipBoxes(accessor) ? null : tooltip,
                box -> {
                    SpecialWorldType current = this.state.consoleWorldSizes$getSpecialWorldType();
                    // Ticking while NONE is stored stores this type. Ticking while another type is
                    // stored undoes the tick, so DEBUG cannot be ticked while AMPLIFIED is stored.
                    if (box.selected) {
                        if (current == SpecialWorldType.NONE) {
                            this.state.consoleWorldSizes$setSpecialWorldType(type);
                        } else if (current != type) {
                            box.selected = false;
                        }
                    } else if (current == type) {
                        // Unticking the stored type clears the choice back to NONE. Unticking any
                        // other box changes nothing.
                        this.state.consoleWorldSizes$setSpecialWorldType(SpecialWorldType.NONE);
                    }
                    // Resyncs all boxes after any toggle, so the other options become active or
                    // inactive.
                    this.refreshOptions();
                },
                () -> this.state.consoleWorldSizes$getSpecialWorldType() == type);

        this.options.add(new Option(type, tickBox, description));
        // The box is kept in options for lookups and also added to the scrolling list for drawing
        // and input.
        this.getRenderableVList().addRenderable(tickBox);
    }

    /**
     * Reads the stored type once and applies it to every box, so it must run after each change to
     * the state.
     */
    private void refreshOptions() {
        SpecialWorldType selected = this.state.consoleWorldSizes$getSpecialWorldType();
        for (Option option : this.options) {
            option.tickBox.updateValue();
            // When nothing is chosen, every option is active; otherwise only the chosen one is.
            option.tickBox.field_22763 = selected == SpecialWorldType.NONE
                    || selected == option.type;
        }
    }

    public void renderDefaultBackground(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        LegacyRenderUtil.renderDefaultBackground(this.accessor, graphics, false);
    }

    @Override
    protected void method_25426() {
        // Registered before super's init, so the side panel comes earlier in the renderable list
        // than anything super adds.
        this.method_37060((graphics, mouseX, mouseY, partialTick) ->
                this.renderDescriptionPanel(graphics, mouseX, mouseY, partialTick));
        this.method_37063(this.tabList);
        super.method_25426();
        // Added after super's init so the selected tab comes after the panel. The tab strip is
        // then laid out as wide as the panel, 24 pixels above it and 30 tall, so it overlaps the
        // panel's top by 6.
        this.method_37060(this.tabList::renderSelected);
        this.tabList.init(this.panel.method_46426(), this.panel.method_46427() - 24, this.panel.method_25368(), 30);
    }

    private void renderDescriptionPanel(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (!LegacyRenderUtil.hasTooltipBoxes(this.accessor)) {
            return;
        }

        class_2561 message = this.findDescription(mouseX, mouseY);

        // The pointer panel starts 2 pixels inside the panel's right edge and is 194 wide and 10
        // shorter than the panel. It is drawn even when there is no message.
        LegacyRenderUtil.renderPointerPanel(graphics, this.panel.x + this.panel.width - 2,
                this.panel.y + 5, 194, this.panel.height - 10);
        if (message == null) {
            return;
        }

        // Text wraps at 184 pixels, and each line sits 12 below the previous one. The first line
        // is 13 below the panel top and 3 right of its right edge, so a panel at x 162 with width
        // 282 puts the text at x 447.
        List<class_5481> lines = field_22793.method_1728(message, 184);
        for (int index = 0; index < lines.size(); index++) {
            graphics.method_35720(field_22793, lines.get(index),
                    this.panel.x + this.panel.width + 3, this.panel.y + 13 + index * 12, -1);
        }
    }

    /**
     * Picks the description in order of priority: the focused box, then the hovered box, then the
     * stored type, then the first option. With NONE stored and nothing focused or hovered, this
     * gives SUPERFLAT's text. It returns null only when options is empty.
     */
    private class_2561 findDescription(int mouseX, int mouseY) {
        class_364 focused = this.method_25399();
        for (Option option : this.options) {
            if (option.tickBox == focused) {
                return option.description;
            }
        }

        Optional<class_364> hovered = this.method_19355(mouseX, mouseY);
        if (hovered.isPresent()) {
            for (Option option : this.options) {
                if (option.tickBox == hovered.get()) {
                    return option.description;
                }
            }
        }

        SpecialWorldType selected = this.state.consoleWorldSizes$getSpecialWorldType();
        for (Option option : this.options) {
            if (option.type == selected) {
                return option.description;
            }
        }
        return this.options.isEmpty() ? null : this.options.getFirst().description;
    }

    @Override
    protected void panelInit() {
        super.panelInit();
        // The recess sprite is inset 7 pixels on every side of the panel.
        this.method_37060((graphics, mouseX, mouseY, partialTick) ->
                FactoryGuiGraphics.of(graphics).blitSprite(LegacySprites.PANEL_RECESS,
                        this.panel.x + 7, this.panel.y + 7, this.panel.width - 14, this.panel.height - 14));
    }

    @Override
    public void renderableVListInit() {
        // The list is inset 11 pixels, which leaves 4 pixels between it and the recess edge.
        this.getRenderableVList().init(this.panel.x + 11, this.panel.y + 11,
                this.panel.width - 22, this.panel.height - 22);
    }

    /**
     * Links each type to its box and its combined label-and-tooltip text, for lookups in
     * refreshOptions and findDescription.
     */
    @Environment(EnvType.CLIENT)
    private record Option(SpecialWorldType type, TickBox tickBox, class_2561 description) {
    }
}
