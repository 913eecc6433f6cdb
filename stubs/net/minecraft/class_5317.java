// Stand-in for Minecraft's WorldPresets, with the presets and normal tags in the data on the class path.
package net.minecraft;

import java.net.URL;
import java.util.*;
import net.fabricmc.loader.Launch;

public class class_5317 {
    public static final class_5321<class_7145> field_25054 = key("minecraft:flat"), field_35756 = key("minecraft:large_biomes"),
            field_35757 = key("minecraft:amplified"), field_25059 = key("minecraft:debug_all_block_states");
    // Minecraft's own presets, the normal ones first; each makes the generator of its name.
    private static final List<class_5321<class_7145>> BUILT_IN = List.of(key("minecraft:normal"), field_25054, field_35756, field_35757, field_25059);

    private static class_5321<class_7145> key(String id) {
        String[] parts = id.split(":");
        return new class_5321<>(new class_2960(parts[0], parts[1]));
    }

    /**
     * Only the stub has this lookup. It reads the preset JSON from the class path; if there is
     * none, a built-in gives its own id, and any other key gives null.
     */
    static class_7145 load(class_5321<class_7145> key) {
        class_2960 id = key.method_29177();
        URL data = class_5317.class.getResource("/data/" + id.method_12836() + "/worldgen/world_preset/" + id.method_12832() + ".json");
        return data != null ? new class_7145(Launch.json(data).getAsJsonObject("dimensions").getAsJsonObject("minecraft:overworld").getAsJsonObject("generator").get("settings").getAsString())
                : BUILT_IN.contains(key) ? new class_7145(id.toString()) : null;
    }

    static List<class_5321<class_7145>> normal() {
        // It takes the first four built-ins, leaving out debug, then adds each value of every
        // normal tag, keeping duplicates.
        List<class_5321<class_7145>> keys = new ArrayList<>(BUILT_IN.subList(0, 4));
        class_5317.class.getClassLoader().resources("data/minecraft/tags/worldgen/world_preset/normal.json")
                .forEach(tag -> Launch.json(tag).getAsJsonArray("values").forEach(value -> keys.add(key(value.getAsString()))));
        return keys;
    }
}
