// Stand-in for Minecraft's RegistryAccess.
package net.minecraft;

import java.util.Map;

public interface class_5455 {
    class class_6890 {
        private final Map<class_5321<?>, class_2378<?>> registries = Map.of(class_7924.field_41250, new class_2378<>(class_5317::load));

        /**
         * An unknown key gives null here; the game throws.
         */
        @SuppressWarnings("unchecked")
        public <T> class_2378<T> method_30530(class_5321<? extends class_2378<? extends T>> key) { return (class_2378<T>) registries.get(key); }
    }
}
