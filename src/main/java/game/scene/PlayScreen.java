/*
 * Screen base that makes the four lifecycle hooks final. Disabling pauses board animations and
 * enabling resumes them; activate and open fade GameConfig.debugBootstrap out and in. Each hook
 * then calls a subclass method: onSuspend and onRestore are optional, and onActivate2 and
 * onDeactivate are required.
 */
package game.scene;

import app.game.GameConfig;
import app.game2.GameContext;

public abstract class PlayScreen<TPlayScreen extends PlayScreen> extends SceneComponent<TPlayScreen> {

    @Override
    public final void onDisabled() {
        GameContext.pauseBoardAnimations();
        onSuspend();
    }

    public void onSuspend() {
    }

    @Override
    public final void onEnabling() {
        // The overlay fades from 1 to 0 as this screen starts closing (activate runs this hook).
        fadeOut(GameConfig.debugBootstrap);
        onActivate2();
    }

    @Override
    public final void onEnabled() {
        GameContext.resumeBoardAnimations();
        onRestore();
    }

    public void onRestore() {
    }

    @Override
    public final void onOpened() {
        fadeIn(GameConfig.debugBootstrap);
        onDeactivate();
    }

    public abstract void onActivate2();

    public abstract void onDeactivate();
}
