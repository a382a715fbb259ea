/*
 * Sets the widget's tint to the shared tertiary color held in Clock.
 */
package app.game;

import app.event.impl.GraphicAction;
import scene.widgets.GraphicWidget;

public final class TintTertiary extends GraphicAction {

	@Override
	public void apply(GraphicWidget actor) {
		actor.setTint(Clock.tertiaryTint);
	}
}
