package dev.fenritia.consoleworldsizes;

import net.fabricmc.loader.Launch;
import org.junit.platform.launcher.*;

/** Boots the mod as the game would before the tests load, so they run on the real classes with the mixins applied. */
public class LaunchSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Launch.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
