// Stand-in for Minecraft's WorldCreationUiState.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_8100 {
    private final class_5455.class_6890 registries = new class_5455.class_6890();
    private final List<Consumer<class_8100>> listeners = new ArrayList<>();
    private final List<class_8101> normalPresetList = new ArrayList<>();
    private class_8101 field_42220;
    public class_7723 dimensions;

    public void method_48695() { listeners.forEach(listener -> listener.accept(this)); }
    public void method_48712(Consumer<class_8100> listener) { listeners.add(listener); }
    public class_8101 method_48730() { return field_42220; }
    public List<class_8101> method_48732() { return normalPresetList; }
    /**
     * A world type whose preset is null throws here; the game returns no editor.
     */
    public class_5293 method_48731() { return class_5293.field_37912.get(field_42220.comp_1238().method_40230()); }

    public void method_48705(class_8101 worldType) {
        field_42220 = worldType;
        method_48700((registries, dimensions) -> worldType.comp_1238().comp_349().method_45546());
    }

    public void method_48735() {
        normalPresetList.clear();
        for (class_5321<class_7145> key : class_5317.normal()) {
            registries.method_30530(class_7924.field_41250).method_46746(key).ifPresent(preset -> normalPresetList.add(new class_8101(preset)));
        }
        if (field_42220 == null) {
            method_48705(normalPresetList.getFirst());
        }
    }

    public void method_48700(class_7193.class_7195 updater) {
        dimensions = updater.apply(registries, dimensions);
        method_48695();
    }

    public record class_8101(class_6880<class_7145> comp_1238) {
    }
}
