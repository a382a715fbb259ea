package app.event.impl;

import scene.widgets.GraphicWidget;

/**
 * An effect applied to a graphic, such as a button's press and release looks.
 */
public abstract class GraphicAction {
	/**
	 * The actor is passed on each call instead of being held by the action.
	 */
	public abstract void apply(GraphicWidget actor);
}
