/*
 * Sets the widget's tint to a new opaque light gray, 0.875 in each color channel.
 */
package app.game;

import app.event.impl.GraphicAction;
import com.badlogic.gdx.graphics.Color;
import scene.widgets.GraphicWidget;

public final class TintGray extends GraphicAction {
	@Override
	public void apply(GraphicWidget actor) {
		actor.setTint(new Color(0.875f, 0.875f, 0.875f, 1));
	}
}
