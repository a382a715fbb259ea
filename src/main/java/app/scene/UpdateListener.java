/*
 * Action that syncs Services.config each time it runs; it keeps its ActionController but never
 * reads it.
 */
package app.scene;

import app.events.callbacks.Action;
import app.cipher.Services;

public class UpdateListener implements Action
{
	public final ActionController controller;

	public UpdateListener(ActionController controller)
	{
		this.controller = controller;
	}

	@Override
	public void run()
	{
		Services.config.sync();
	}
}
