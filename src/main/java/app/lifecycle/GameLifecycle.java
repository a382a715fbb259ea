/*
 * Application adapter that hands each engine callback (create, render, pause and resize) straight
 * to a static GameBootstrap call and keeps no state of its own.
 */
package app.lifecycle;

import app.scene.GameBootstrap;

import com.badlogic.gdx.ApplicationAdapter;

/**
 * Forwards engine lifecycle callbacks to GameBootstrap; pause() pauses the current screen.
 */
public class GameLifecycle extends ApplicationAdapter
{
    @Override
    public void create() {
        GameBootstrap.initEngine();
    }

    @Override
    public void render() {
        GameBootstrap.renderFrame();
    }

    @Override
    public void pause() {
        GameBootstrap.pauseScreen();
    }

    @Override
    public void resize(int width, int height) {
        GameBootstrap.onResize(width, height);
    }
}
