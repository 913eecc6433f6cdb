// Stand-in for Minecraft's WorldCreationContext and its DimensionsUpdater.
package net.minecraft;

public class class_7193 {
    public interface class_7195 {
        class_7723 apply(class_5455.class_6890 registries, class_7723 dimensions);
    }
}
