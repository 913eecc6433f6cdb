// Stand-in for Legacy4J's TabList; it lays out and draws nothing.
package wily.legacy.client.screen;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.*;
import wily.factoryapi.base.client.UIAccessor;

public class TabList implements class_364, class_4068 {
    public final List<LegacyTabButton> tabButtons = new ArrayList<>();

    public TabList(UIAccessor accessor) { }

    /**
     * The type is ignored here, and each button gets only its message and action.
     */
    public TabList add(LegacyTabButton.Type type, class_2561 message, Consumer<LegacyTabButton> onPress) {
        tabButtons.add(new LegacyTabButton(message, onPress));
        return this;
    }

    public void init(int x, int y, int width, int height) { }
    public void renderSelected(class_332 graphics, int mouseX, int mouseY, float partialTick) { }
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) { }
}
