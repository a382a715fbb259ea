package app.lifecycle;

import app.scene.GameBootstrap;

import g.b.a.b_2;

/**
 * Forwards engine lifecycle callbacks to GameBootstrap; note that resume() calls pauseScreen.
 */
public class GameLifecycle extends b_2
{
    @Override
    public void a() {
        GameBootstrap.initEngine();
    }

    @Override
    public void b() {
        GameBootstrap.renderFrame();
    }

    @Override
    public void resume() {
        GameBootstrap.pauseScreen();
    }

    @Override
    public void a(int width, int height) {
        GameBootstrap.onResize(width, height);
    }
}
