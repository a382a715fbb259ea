/*
 * Makes the given widget receive touch input again whenever this action is applied.
 */
package app.game;

import app.event.impl.GraphicAction;
import scene.widgets.GraphicWidget;

public final class EnableTouch extends GraphicAction {

	@Override
	public void apply(GraphicWidget actor) {
		actor.setTouchable(true);
	}
}
