/*
 * Three load states; ToDebugColor maps each one to its debug color held in Clock, with white as a
 * fallback.
 */
package app.state;

import app.game.Clock;
import com.badlogic.gdx.graphics.Color;

public enum LoadState
{
    loading,
    loaded,
    failedToLoad;

    public Color ToDebugColor() {
        switch (this) {
            case loaded:
                return Clock.loadedColor;
            case loading:
                return Clock.loadingColor;
            case failedToLoad:
                return Clock.failedColor;
            default:
                return Color.WHITE;
        }
    }
}
