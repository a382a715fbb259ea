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
        Services.platform = new DesktopPlatform();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Tile Link");
        config.setWindowedMode(ScreenScale.getScreenWidth(), ScreenScale.getDesignWidth());
        new Lwjgl3Application(new GameLifecycle(), config);
    }
}
