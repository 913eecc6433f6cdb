// Stand-in for Legacy4J's PanelVListScreen.
package wily.legacy.client.screen;

import java.util.function.Function;
import net.minecraft.*;
import wily.factoryapi.base.client.UIAccessor;

public class PanelVListScreen extends class_437 {
    public class_437 parent;
    public final UIAccessor accessor = UIAccessor.of(this);
    public final Panel panel;
    private final RenderableVList renderableVList = new RenderableVList(accessor);

    public PanelVListScreen(Function<class_437, Panel> panel, class_2561 title) {
        super(title);
        this.panel = panel.apply(this);
    }

    public RenderableVList getRenderableVList() { return renderableVList; }

    protected void panelInit() {
        panel.init();
        method_37060(panel);
    }

    public void renderableVListInit() { renderableVList.init(panel.x + 10, panel.y + 10, panel.width - 20, panel.height - 20); }

    protected void method_25426() {
        panelInit();
        renderableVListInit();
    }
}
