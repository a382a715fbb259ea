/*
 * Makes the given widget stop receiving touch input whenever this action is applied.
 */
package app.game;

import app.event.impl.GraphicAction;
import scene.widgets.GraphicWidget;

public final class DisableTouch extends GraphicAction {

	@Override
	public void apply(GraphicWidget actor) {
		actor.setTouchable(false);
	}
}
