/*
 * Reads asset bytes through the shared config. readBytes first calls prepare, which in dev mode
 * passes a file to config.encryptFile when config.isEncrypted reports false. readContent then
 * sends the bytes of files reported as encrypted through config.decryptBytes and returns other
 * files unchanged.
 */
package app.loader;

import app.cipher.Services;
import app.game.AngleUtils;
import com.badlogic.gdx.files.FileHandle;

public class AssetUtils extends Services
{
	public static final boolean matches(byte[] data, String reference) {
		String decoded = "";

		for (int i = 0; i < data.length; ++i) {
			// Each byte becomes one char, and a negative byte sign-extends to a char at or above
			// 0xFF80, so only ASCII bytes can match an ordinary string.
			decoded += (char) data[i];
		}

		return decoded.equals(reference);
	}

	public static final void invalidate(FileHandle resource) {
		config.encryptFile(resource);
	}

	public static final boolean isCached(FileHandle resource) {
		return config.isEncrypted(resource);
	}

	public static final byte[] transform(byte[] data) {
		return config.decryptBytes(data);
	}

	public static final boolean isNotCached(FileHandle resource) {
		return !isCached(resource);
	}

	public static final void cache(FileHandle resource) {
		config.decryptFile(resource);
	}

	public static void prepare(FileHandle resource) {
		if (AngleUtils.isDevMode() && isNotCached(resource)) {
			invalidate(resource);
		}
	}

	public static final byte[] readContent(FileHandle resource) {
		if (isCached(resource)) {
			return transform(resource.readBytes());
		}

		return resource.readBytes();
	}

	public static final byte[] readBytes(FileHandle resource) {
		prepare(resource);
		return readContent(resource);
	}
}
