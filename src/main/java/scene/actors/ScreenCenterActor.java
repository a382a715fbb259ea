/*
 * Holds mutable static screen-center coordinates, computed once at class load as half the
 * configured design width and height.
 */
package scene.actors;

import app.game.GameConfig;
import app.ui.button.ButtonBase;

public class ScreenCenterActor extends ButtonBase<ScreenCenterActor> {
    protected ScreenCenterActor() {
        super(null);
    }

    public void attachTo(com.badlogic.gdx.graphics.g2d.Batch batch) {
        throw null;
    }

    public static float centerX = GameConfig.designWidth / 2.0F,
            centerY = GameConfig.designHeight / 2.0F;

    public void resetLayout() {
        throw null;
    }
}
