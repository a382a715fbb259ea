/*
 * StateListener that runs its action only on a true result and ignores false.
 */
package app.state;

public abstract class ToggleAction implements StateListener
{
	@Override
	public void onResult(boolean active) {
		if (active) {
			run();
		}
	}

	public abstract void run();
}
