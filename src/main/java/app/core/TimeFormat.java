package app.core;

/**
 * Writes a count of seconds as minutes and seconds, e.g. 75 as 1:15.
 */
public final class TimeFormat {
    public static String format(long seconds) {
        // Minutes are not capped and seconds always have two digits, so 3600 gives 60:00.
        return seconds / 60 + ":" + String.format("%02d", seconds % 60);
    }
}
