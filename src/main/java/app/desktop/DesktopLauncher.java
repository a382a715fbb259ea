/*
 * Starts the desktop game: it installs the platform, builds the lifecycle object and opens a
 * configured window around it.
 */
package app.desktop;

import app.cipher.Services;
import app.lifecycle.GameLifecycle;
import app.platform.DesktopPlatform;
import app.scale.ScreenScale;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: opens the game window with the desktop platform stand-in.
 */
public class DesktopLauncher
{
    public static void main(String[] args) {
        // Java evaluates createGame before createConfiguration, so the platform is in place first;
        // the constructor runs the game loop until the window closes.
        new Lwjgl3Application(createGame(), createConfiguration());
    }

    public static GameLifecycle createGame() {
        Services.platform = new DesktopPlatform();
        return new GameLifecycle();
    }

    public static Lwjgl3ApplicationConfiguration createConfiguration() {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tile Link");
        config.setWindowedMode(ScreenScale.getScreenWidth(), ScreenScale.getDesignWidth());
        return config;
    }
}
