// Stand-in for Legacy4J's TickBox.
package wily.legacy.client.screen;

import java.util.function.*;
import net.minecraft.*;

public class TickBox extends class_339 {
    public boolean selected;
    private final Consumer<TickBox> onPress;
    private final Supplier<Boolean> value;

    public TickBox(int x, int y, int width, boolean selected, Function<Boolean, class_2561> message,
            Function<Boolean, class_7919> tooltip, Consumer<TickBox> onPress, Supplier<Boolean> value) {
        // x and y are dropped here, unlike Legacy4J, which places the box there.
        super(width, message.apply(selected));
        this.selected = selected;
        this.onPress = onPress;
        this.value = value;
        method_47400(tooltip.apply(selected));
    }

    public void method_25306() {
        selected = !selected;
        onPress.accept(this);
    }

    public void updateValue() { selected = value.get(); }
}
