// Stand-in for Legacy4J's LegacyTabButton.
package wily.legacy.client.screen;

import java.util.function.Consumer;
import net.minecraft.*;

public class LegacyTabButton extends class_339 {
    private final Consumer<LegacyTabButton> onPress;

    LegacyTabButton(class_2561 message, Consumer<LegacyTabButton> onPress) {
        super(71, message);
        this.onPress = onPress;
    }

    public void method_25306() { onPress.accept(this); }

    public enum Type { LEFT }
}
