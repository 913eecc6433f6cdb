// Stand-in for Minecraft's Component, shown through the mods' en_us.json (an unknown key shows as itself).
package net.minecraft;

import java.net.URL;
import java.util.*;
import net.fabricmc.loader.Launch;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    final String key;
    final List<Object> parts = new ArrayList<>();

    static {
        for (String id : Launch.MOD_IDS) {
            URL lang = class_2561.class.getResource("/assets/" + id + "/lang/en_us.json");
            if (lang != null) {
                Launch.json(lang).entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
            }
        }
    }

    class_2561(String key) { this.key = key; }
    public static class_5250 method_43471(String key) { return new class_5250(key); }

    public class_5250 method_27661() {
        class_5250 copy = new class_5250(key);
        copy.parts.addAll(parts);
        return copy;
    }

    public boolean equals(Object other) { return other instanceof class_2561 component && key.equals(component.key) && parts.equals(component.parts); }

    public int hashCode() { return Objects.hash(key, parts); }

    /**
     * Gives the en_us text, or else the key, and then the appended parts; Minecraft's toString
     * gives a debug form rather than translated text.
     */
    public String toString() {
        StringBuilder text = new StringBuilder(LANGUAGE.getOrDefault(key, key));
        parts.forEach(text::append);
        return text.toString();
    }
}
