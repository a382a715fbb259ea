package app.game;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Image names and lookups of the level board.
 */
public final class Assets {
	/**
	 * Kept as a constant so every lookup of the board image uses the same name.
	 */
	public static final String board = "board";

	public static TextureRegion resolve(FileHandle file) {
		return GameUtil.loadTextureRegion(file);
	}
}
