package app.util;

public class ObjectUtils {

	/**
	 * The object's hash in hex.
	 */
	public static String describe(Object o) {
		// A null o throws NullPointerException, and different objects can give the same hash.
		return Integer.toHexString(o.hashCode());
	}
}
