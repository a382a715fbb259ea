package app.util;

public class TextUtils {

	/**
	 * The stored text is already read; it is handed back as it is.
	 */
	public static String readFile(String text) {
		return text;
	}

	public static String shorten(String text, int width) {
		// Cuts to at most width characters; a negative width throws.
		return text.length() <= width ? text : text.substring(0, width);
	}
}
