/*
 * Root scene node named MainRoot whose per-frame hook calls an empty refresh.
 */
package app.scene;

public class MainRootNode extends RootScreen
{
	public MainRootNode()
	{
		super("MainRoot");
	}

	@Override
	public void onFrame()
	{
		refresh();
	}

	public final void refresh()
	{

	}
}
