// Stand-in for Minecraft's ServerLevel: the blocks placed in it; unset ones are air.
package net.minecraft;

import java.util.*;

public class class_3218 {
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_2784 border = new class_2784();

    public class_2784 method_8621() { return border; }
    public void setBlock(class_2338 position, class_2680 state) { blocks.put(position, state); }
    public class_2680 method_8320(class_2338 position) { return blocks.getOrDefault(position, class_2680.AIR); }

    /**
     * Ignores the type and counts any non-air block, where each Minecraft heightmap type counts
     * only some blocks.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        return blocks.entrySet().stream()
                .filter(block -> block.getKey().method_10263() == x && block.getKey().method_10260() == z && !block.getValue().method_26215())
                .mapToInt(block -> block.getKey().method_10264() + 1).max().orElse(-64);
    }
}
