package app.loader;

import app.game.AngleUtils;

/**
 * The constructor sets the shared prefs, so it must run before any read or write.
 */
public class Prefs
{
    public static g.b.a.n prefs;

    public Prefs() {
        prefs = g.b.a.g_2.a.a(AngleUtils.isDevMode() ? "Paradise.c" : "Preference");
    }

    public static String readString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Every write flushes at once, one flush per call.
     */
    public static void writeString(String key, String value) {
        prefs.putString(key, value);
        prefs.flush();
    }
}
