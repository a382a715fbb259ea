/*
 * Sets the widget's tint alpha straight to 0.35, with no gradual change.
 */
package app.game;

import app.event.impl.GraphicAction;
import scene.widgets.GraphicWidget;

public final class FadeTo35 extends GraphicAction {

	@Override
	public void apply(GraphicWidget actor) {
		actor.setTintAlpha(0.35f);
	}
}
