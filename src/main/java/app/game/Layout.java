package app.game;

import com.badlogic.gdx.graphics.Color;

/**
 * Board placement: each inset turns a design-unit margin into the screen fraction that
 * ImageWidget.setWorldBounds takes in the slot Level passes it to (left, right, top, bottom edge),
 * so the top bar's height is kept free above the board and the item bar's below it.
 */
public final class Layout {
	public static final Color baseColor = new Color(Color.WHITE);

	public static float leftInset(float margin) {
		// A margin of 48 on a design width of 480 gives 0.1.
		return margin / GameConfig.designWidth;
	}

	public static float topInset(float margin) {
		// Measured from the top edge: the same 48 on 480 gives 0.9.
		return 1 - margin / GameConfig.designWidth;
	}

	public static float rightInset(float margin) {
		return 1 - margin / GameConfig.designHeight;
	}

	public static float bottomInset(float margin) {
		// A margin of 80 on a design height of 800 gives 0.1.
		return margin / GameConfig.designHeight;
	}
}
