/*
 * Lists world sizes, each with a preset id and a coordinate limit. A limit of zero means there is
 * no finite border, and the border diameter is twice the limit.
 */
package dev.fenritia.consoleworldsizes;

import java.util.Arrays;
import java.util.Optional;

public enum ConsoleWorldSize {
    MODERN("modern", 0),
    LARGE("large", 5120),
    CLASSIC("classic", 864),
    SMALL("small", 512);

    private final String presetId;
    private final int coordinateLimit;

    ConsoleWorldSize(String presetId, int coordinateLimit) {
        this.presetId = presetId;
        this.coordinateLimit = coordinateLimit;
    }

    public String presetId() {
        return this.presetId;
    }

    public boolean hasFiniteBorder() {
        return this.coordinateLimit > 0;
    }

    /**
     * LARGE gives 5120 * 2 = 10240 and SMALL gives 1024. MODERN gives 0, which callers skip by
     * checking hasFiniteBorder.
     */
    public int borderDiameter() {
        return this.coordinateLimit * 2;
    }

    /**
     * Matches the exact preset id, so "classic" gives CLASSIC. An unknown or null path gives an
     * empty Optional.
     */
    public static Optional<ConsoleWorldSize> fromPresetPath(String path) {
        return Arrays.stream(values())
                .filter(size -> size.presetId.equals(path))
                .findFirst();
    }
}
