/*
 * Sets the widget's tint to the shared neutral color held in Clock.
 */
package app.game;

import app.event.impl.GraphicAction;
import scene.widgets.GraphicWidget;

public final class TintNeutral extends GraphicAction {

	@Override
	public void apply(GraphicWidget actor) {
		actor.setTint(Clock.neutralTint);
	}
}
