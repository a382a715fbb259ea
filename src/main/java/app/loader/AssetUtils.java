package app.loader;

import app.cipher.Services;
import app.game.AngleUtils;

public class AssetUtils extends Services
{
	/**
	 * Widens each byte to a char, so only single-byte text compares as expected.
	 */
	public static final boolean matches(byte[] data, String reference) {
		String decoded = "";

		for (int i = 0; i < data.length; ++i) {
			decoded += (char) data[i];
		}

		return decoded.equals(reference);
	}

	public static final void invalidate(g.b.a.d.b_2 resource) {
		config.invalidate(resource);
	}

	public static final boolean isCached(g.b.a.d.b_2 resource) {
		return config.isCached(resource);
	}

	public static final byte[] transform(byte[] data) {
		return config.transform(data);
	}

	public static final boolean isNotCached(g.b.a.d.b_2 resource) {
		return !isCached(resource);
	}

	public static final void cache(g.b.a.d.b_2 resource) {
		config.cache(resource);
	}

	public static void prepare(g.b.a.d.b_2 resource) {
		if (AngleUtils.isDevMode() && isNotCached(resource)) {
			invalidate(resource);
		}
	}

	/**
	 * Cached resources go through transform; all others are returned as raw bytes.
	 */
	public static final byte[] readContent(g.b.a.d.b_2 resource) {
		if (isCached(resource)) {
			return transform(resource.p());
		}

		return resource.p();
	}

	/**
	 * In dev mode an uncached resource is invalidated before it is read.
	 */
	public static final byte[] readBytes(g.b.a.d.b_2 resource) {
		prepare(resource);
		return readContent(resource);
	}
}
