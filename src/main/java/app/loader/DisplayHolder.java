/*
 * Owns the scene2d Stage behind a FitViewport of worldWidth by worldHeight and routes input to it.
 * The constructor registers itself as GameConfig.display, sets the stage as input processor and
 * catches the Back key. tick advances actors by the frame delta, resetViewport draws the stage and
 * resize updates the viewport.
 */
package app.loader;

import app.game.GameConfig;
import elnedor.Vector2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class DisplayHolder
{
	/**
	 * These must be set before construction, since the viewport reads them only once in the
	 * constructor.
	 */
	public static float worldWidth;
	public static float worldHeight;
	public Vector2 cameraOffset;
	public Vector3 cameraPosition;
	public Stage viewportStage;

	public DisplayHolder() {
		cameraOffset = new Vector2();
		GameConfig.display = this;

		viewportStage = new Stage(new FitViewport(worldWidth, worldHeight));
		Gdx.input.setInputProcessor(viewportStage);
		Gdx.input.setCatchKey(Input.Keys.BACK, true);
	}

	public final void addActor(Actor actor) {
		viewportStage.addActor(actor);
	}

	/**
	 * Projects the current input position through the camera and returns its offset from
	 * GameConfig.screenCenter; the same Vector2 is reused on each call.
	 */
	public final Vector2 computeCameraOffset() {
		Camera camera = viewportStage.getCamera();
		Vector3 position = new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0.0F);

		// unproject maps the window coordinate, whose y grows downward, into world coordinates of
		// the stage camera.
		camera.unproject(position);
		cameraPosition = position;

		Vector2 result = cameraOffset;
		Vector3 cam = cameraPosition;
		com.badlogic.gdx.math.Vector2 base = GameConfig.screenCenter;

		result.x = cam.x - base.x;
		result.y = cam.y - base.y;
		return cameraOffset;
	}

	public final void resetViewport() {
		viewportStage.draw();
	}

	public final void tick() {
		viewportStage.act(Gdx.graphics.getDeltaTime());
	}

	public final void resize(int width, int height) {
		viewportStage.getViewport().update(width, height);
	}
}
