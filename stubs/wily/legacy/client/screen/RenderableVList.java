// Stand-in for Legacy4J's RenderableVList.
package wily.legacy.client.screen;

import java.util.*;
import net.minecraft.*;
import wily.factoryapi.base.client.UIAccessor;

public class RenderableVList {
    public final List<class_4068> renderables = new ArrayList<>();
    private final UIAccessor accessor;

    public RenderableVList(UIAccessor accessor) { this.accessor = accessor; }

    public RenderableVList addRenderable(class_4068 renderable) {
        renderables.add(renderable);
        return this;
    }

    public void init(int x, int y, int width, int height) {
        for (class_4068 renderable : renderables) {
            // A renderable that is not a widget throws here; Legacy4J's list also takes plain
            // renderables.
            class_339 widget = accessor.screen().method_37063((class_339) renderable);
            widget.x = x;
            widget.y = y;
            y += widget.height + 2;
        }
    }
}
