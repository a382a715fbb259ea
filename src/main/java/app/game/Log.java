package app.game;

/**
 * The log, under the name the desktop panel uses; log(o, depth) is AngleUtils'.
 */
public abstract class Log extends AngleUtils {
	public static void debug(String text) {
		log(text, 1);
	}
}
