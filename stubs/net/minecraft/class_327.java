// Stand-in for Minecraft's Font: 6 pixels a character.
package net.minecraft;

import java.util.*;

public class class_327 {
    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        for (String paragraph : text.toString().split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ")) {
                // A word wider than the width stays whole on its line, where Minecraft's splitter
                // breaks it.
                if (!line.isEmpty() && (line.length() + 1 + word.length()) * 6 > width) {
                    lines.add(new class_5481(line));
                    line = word;
                } else {
                    line = line.isEmpty() ? word : line + " " + word;
                }
            }
            lines.add(new class_5481(line));
        }
        return lines;
    }
}
