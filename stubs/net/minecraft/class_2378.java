// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.Optional;
import java.util.function.Function;

public record class_2378<T>(Function<class_5321<T>, T> values) {
    /**
     * Builds a new holder on each lookup, where Minecraft returns its stored reference.
     */
    public Optional<class_6880<T>> method_46746(class_5321<T> key) { return Optional.ofNullable(values.apply(key)).map(value -> new class_6880<>(key, value)); }
}
