package app.game;

import com.badlogic.gdx.graphics.Color;

/**
 * Default label font colour.
 */
public final class Defaults {
	/**
	 * A copy, so changing it leaves libgdx's shared Color.WHITE untouched.
	 */
	public static final Color labelFontColor = new Color(Color.WHITE);
}
