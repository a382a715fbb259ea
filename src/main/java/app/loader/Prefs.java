/*
 * Static wrapper around one libGDX Preferences store, chosen by dev mode at construction;
 * construct it once before any read or write, and each write flushes at once.
 */
package app.loader;

import app.game.AngleUtils;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Prefs
{
    public static Preferences prefs;

    public Prefs() {
        prefs = Gdx.app.getPreferences(AngleUtils.isDevMode() ? "Paradise.c" : "Preference");
    }

    public static String readString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public static void writeString(String key, String value) {
        prefs.putString(key, value);
        prefs.flush();
    }
}
