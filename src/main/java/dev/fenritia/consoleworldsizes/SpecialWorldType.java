/*
 * Client-only list of special world generator choices. Each constant pairs a preset with one
 * translation key for its label and one for its tooltip. LegacySpecialWorldsScreen turns these
 * keys into the text of its tick boxes.
 */
package dev.fenritia.consoleworldsizes;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5317;
import net.minecraft.class_5321;
import net.minecraft.class_7145;

@Environment(EnvType.CLIENT)
public enum SpecialWorldType {
    /**
     * NONE means no special type is chosen. All three of its accessors return null, so only the
     * other constants have keys to translate.
     */
    NONE(null, null, null),
    SUPERFLAT(class_5317.field_25054,
            "generator.minecraft.flat",
            "console_world_sizes.special.superflat.info"),
    LARGE_BIOMES(class_5317.field_35756,
            "generator.minecraft.large_biomes",
            "console_world_sizes.special.large_biomes.info"),
    AMPLIFIED(class_5317.field_35757,
            "generator.minecraft.amplified",
            "console_world_sizes.special.amplified.info"),
    DEBUG(class_5317.field_25059,
            "generator.minecraft.debug_all_block_states",
            "console_world_sizes.special.debug.info");

    /**
     * Null only for NONE, as are the two keys below.
     */
    private final class_5321<class_7145> preset;
    private final String labelKey;
    private final String tooltipKey;

    SpecialWorldType(class_5321<class_7145> preset, String labelKey, String tooltipKey) {
        this.preset = preset;
        this.labelKey = labelKey;
        this.tooltipKey = tooltipKey;
    }

    public class_5321<class_7145> preset() {
        return this.preset;
    }

    public String labelKey() {
        return this.labelKey;
    }

    public String tooltipKey() {
        return this.tooltipKey;
    }
}
