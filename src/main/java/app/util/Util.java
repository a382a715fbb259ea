/*
 * Offers an init hook that does nothing when called.
 */
package app.util;

public class Util {
	
	public static void init() {
	}
}
