// Stand-in for the game's client main: a player's short session. Arguments: <world type> [special type ...]
package net.minecraft.client.main;

import dev.fenritia.consoleworldsizes.*;
import java.util.List;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import wily.factoryapi.base.Bearer;
import wily.legacy.client.screen.WorldMoreOptionsScreen;

public class Main {
    /**
     * Unlike the game's main, which parses launch options and starts the client, this scripts one
     * short session and prints what it sees.
     */
    public static void main(String[] args) {
        class_310 minecraft = class_310.method_1551();
        class_525 createWorld = new class_525();
        minecraft.method_1507(createWorld);
        class_8100 state = createWorld.method_48657();
        System.out.println("world type at first: " + state.method_48730().comp_1238().key().method_29177());
        state.method_48705(state.method_48732().stream().filter(type -> type.comp_1238().key().method_29177().toString()
                .matches("(console_world_sizes:)?" + args[0])).findFirst().orElseThrow());
        System.out.println("picked world type: " + state.method_48730().comp_1238().key().method_29177());
        WorldMoreOptionsScreen moreOptions = new WorldMoreOptionsScreen(createWorld, new Bearer<>(false));
        minecraft.method_1507(moreOptions);
        List<class_339> buttons = moreOptions.getRenderableVList().renderables.stream().map(class_339.class::cast).toList();
        System.out.println("more options: " + buttons.stream().map(class_339::method_25369).toList());
        buttons.get(1).press();
        for (int i = 1; i < args.length; i++) {
            class_2561 label = class_2561.method_43471(SpecialWorldType.valueOf(args[i].toUpperCase()).labelKey());
            minecraft.screen.children.stream().filter(box -> box instanceof class_339 widget && widget.method_25369().equals(label)).forEach(box -> ((class_339) box).press());
            System.out.println("ticked " + args[i] + ", chosen: " + ((ConsoleWorldCreationState) state).consoleWorldSizes$getSpecialWorldType());
        }
        class_332 graphics = new class_332();
        minecraft.screen.method_25394(graphics, 0, 0, 0);
        System.out.println("description panel: " + graphics.drawn + "\ngenerator: " + state.dimensions.generator());
        minecraft.method_1507(moreOptions);
        System.out.println("customize tooltip: " + buttons.getFirst().tooltip + "\nworld created: " + createWorld.create());

        // A grass floor at y 63 with a pond over 0,0, so the columns nearest the origin are not safe.
        class_3218 overworld = new class_3218();
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                overworld.setBlock(new class_2338(x, 63, z), new class_2680(false, new class_3610(Math.abs(x) > 1 || Math.abs(z) > 1)));
            }
        }
        MinecraftServer server = new MinecraftServer(overworld);
        server.start();
        server.tick();
        class_3222 player = new class_3222();
        player.y = 64;
        server.method_3760().method_14571().add(player);
        server.tick();
        server.tick();
        class_2784 border = overworld.method_8621();
        System.out.printf("border: centre %s, %s, diameter %s%nplayer at %s %s %s%n", border.centerX, border.centerZ, border.size, player.x, player.y, player.z);
        server.stop();
    }
}
