package app.curve;

import app.game2.GameBootstrap;
import app.timer.ProgressListener;
import elnedor.Vector2;

public class PathAction extends ProgressListener
{
	public SplinePath path;

	/**
	 * Builds a new randomized curve on each call, so repeated moves do not share the same shape.
	 */
	public PathAction configure(GameBootstrap target, Vector2 from, Vector2 to, float distanceFactor)
	{
		this.manager = target;
		path = SplinePath.create(from, to, distanceFactor);

		return this;
	}

	@Override
	public void onProgress(float progress)
	{
		// progress is used directly as the path fraction, so it is expected to run from 0 to 1.
		manager.setPosition(path.pointAt(progress));
	}
}
