// Stand-in for Legacy4J's Panel.
package wily.legacy.client.screen;

import java.util.function.Consumer;
import net.minecraft.*;

public class Panel implements class_4068 {
    public int x, y, width, height;
    private Consumer<Panel> appearance, position;

    public static Panel createPanel(class_437 screen, Consumer<Panel> appearance, Consumer<Panel> position) {
        Panel panel = new Panel();
        panel.appearance = appearance;
        panel.position = position;
        return panel;
    }

    public void init() {
        appearance.accept(this);
        position.accept(this);
    }

    public void appearance(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void pos(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int centeredTopPos(class_437 screen) { return (screen.field_22790 - height) / 2; }
    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    /**
     * This draws nothing; Legacy4J's panel draws its background here.
     */
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) { }
}
