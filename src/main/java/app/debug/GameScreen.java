/*
 * Debug screen that publishes itself as GameConfig.debugScreen when shown and runs
 * ActionRegistry's hotkey actions on each update; it builds four actions tied to itself.
 */
package app.debug;

import app.events.callbacks.Action;
import app.game.GameConfig;
import game.scene.BaseScreen;

public class GameScreen extends BaseScreen<GameScreen> {
    public Action flushAction = new FlushPendingAction(this);
    public Action setupAction = new WatchSetupAction(this);
    public Action socialAction = new ShowSocialAction(this);
    public Action interstitialAction = new ShowInterstitialAction(this);

    @Override
    public void onShow() {
        GameConfig.debugScreen = this;
    }

    @Override
    public void onUpdate() {
        ActionRegistry.runAll();
    }

    @Override
    public void onHide() {
        // empty
    }
}
