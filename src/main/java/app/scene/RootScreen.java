/*
 * Root scene node that registers with the display stage, lays itself out for a rotated or upright
 * screen, and drives each frame. act advances Time every frame and runs updateFrame only while the
 * static paused flag is false, then always calls the base act. updateFrame runs the update phases
 * in a fixed order and ends with the subclass's onFrame.
 */
package app.scene;

import app.game.AngleUtils;
import app.game.GameConfig;
import elnedor.Time;
import elnedor.Vector2;

public abstract class RootScreen extends SceneNode
{
	public static boolean paused;

	public RootScreen(String name)
	{
		super(name);

		// Registers with the stage before layout, so GameConfig.display must already exist.
		GameConfig.display.addActor(this);
		applyLayout();
	}

	public void applyLayout()
	{
		if(AngleUtils.isRotated())
		{
			// Moves by half the design height and half the design width, then turns by -90.
			translate(GameConfig.designHeight / 2.0f, GameConfig.designWidth / 2.0f);
			setRotation(-90);
		}

		else
		{
			moveTo(GameConfig.screenCenter);

			if(AngleUtils.isDesktop())
				setSize(GameConfig.designWidth, GameConfig.designHeight);
		}
	}

	@Override
	public Vector2 getPosition()
	{
		return Vector2.ZERO;
	}

	@Override
	public boolean isRenderable()
	{
		return true;
	}

	@Override
	public boolean isEffectivelyVisible()
	{
		return true;
	}

	@Override
	public void act(float delta)
	{
		Time.update(delta);

		if(!paused)
			updateFrame();

		super.act(delta);
	}

	public final void updateFrame()
	{
		updateAll();
		endUpdate();

		updateRigidbody();

		postRender();

		fixedUpdate();
		updateTweens();

		lateUpdate();
		dispose();

		onFrame();
	}

	public abstract void onFrame();
}
