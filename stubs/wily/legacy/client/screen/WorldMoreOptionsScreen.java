// Stand-in for Legacy4J's More Options screen of world creation.
package wily.legacy.client.screen;

import java.util.Optional;
import net.minecraft.*;
import wily.factoryapi.base.Bearer;

public class WorldMoreOptionsScreen extends PanelVListScreen {
    /**
     * Only the customize and allow-commands buttons are built here; Legacy4J's screen has many
     * more options.
     */
    public WorldMoreOptionsScreen(class_525 parent, Bearer<Boolean> trustPlayers) {
        super(screen -> Panel.createPanel(screen, panel -> panel.appearance(244, 199),
                panel -> panel.pos((screen.field_22789 - panel.width) / 2, panel.centeredTopPos(screen))), class_2561.method_43471("createWorld.tab.more.title"));
        this.parent = parent;
        class_8100 state = parent.method_48657();
        boolean flat = state.method_48730().comp_1238().method_40230().equals(Optional.of(class_5317.field_25054));
        getRenderableVList().addRenderable(class_4185.method_46430(
                class_2561.method_43471(flat ? "legacy.menu.selectWorld.customize_superflat" : "selectWorld.customizeType"),
                button -> Optional.ofNullable(state.method_48731()).ifPresent(editor -> class_310.method_1551().method_1507(editor.createEditScreen(parent)))).method_46431());
        getRenderableVList().addRenderable(class_4185.method_46430(class_2561.method_43471("selectWorld.allowCommands"), button -> trustPlayers.set(!trustPlayers.get())).method_46431());
    }
}
