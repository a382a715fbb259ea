package app.loader;

import app.game.GameConfig;
import elnedor.Vector2;
import com.badlogic.gdx.utils.viewport.FitViewport;

/**
 * World size must be set before construction, because the viewport reads it then.
 */
public class DisplayHolder
{
	public static float worldWidth;
	public static float worldHeight;
	public Vector2 cameraOffset;
	public g.b.a.f.n cameraPosition;
	public g.b.a.h.a.i_2 viewportStage;

	public DisplayHolder() {
		cameraOffset = new Vector2();
		GameConfig.display = this;

		viewportStage = new g.b.a.h.a.i_2(new FitViewport(worldWidth, worldHeight));
		g.b.a.g_2.d.a(viewportStage);
		g.b.a.g_2.d.a(true);
	}

	public final void addActor(g.b.a.h.a.b_2 actor) {
		viewportStage.a(actor);
	}

	/**
	 * Projects the current input position through the camera and returns its offset from
	 * GameConfig.origin; the same Vector2 is reused on each call.
	 */
	public final Vector2 computeCameraOffset() {
		g.b.a.e.a_2 camera = viewportStage.r();
		g.b.a.f.n position = new g.b.a.f.n(g.b.a.g_2.d.getX(), g.b.a.g_2.d.getY(), 0.0F);

		camera.b(position);
		cameraPosition = position;

		Vector2 result = cameraOffset;
		g.b.a.f.n cam = cameraPosition;
		g.b.a.f.m base = GameConfig.origin;

		result.x = cam.f - base.d;
		result.y = cam.g - base.e;
		return cameraOffset;
	}

	public final void resetViewport() {
		viewportStage.o();
	}

	public final void tick() {
		viewportStage.d(g.b.a.g_2.b.c());
	}

	public final void resize(int width, int height) {
		viewportStage.v().update(width, height);
	}
}
