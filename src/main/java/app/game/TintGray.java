package app.game;

import app.event.impl.GraphicAction;
import com.badlogic.gdx.graphics.Color;
import scene.widgets.GraphicWidget;

/**
 * Applies an opaque light gray with every RGB channel at 0.875.
 */
public final class TintGray extends GraphicAction {
	@Override
	public void apply(GraphicWidget actor) {
		final float field = 0.875f;
		actor.setTint(new Color(field, field, field, 1));
	}
}
