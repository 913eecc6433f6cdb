// Stand-in for Minecraft's PresetEditor.
package net.minecraft;

import java.util.Map;
import java.util.Optional;

public interface class_5293 {
    /**
     * Only flat has an editor here, where Minecraft also maps single_biome_surface.
     */
    Map<Optional<class_5321<class_7145>>, class_5293> field_37912 = Map.of(Optional.of(class_5317.field_25054),
            parent -> new class_437(class_2561.method_43471("createWorld.customize.flat.title")));

    class_437 createEditScreen(class_525 parent);
}
