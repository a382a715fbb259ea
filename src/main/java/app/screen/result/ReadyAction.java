package app.screen.result;

import engine.flow.action.Action;

import engine.node.view.Overlay;

public class ReadyAction implements Action {

    public final Overlay overlay;
    public final GameLevel level;

    public ReadyAction(final GameLevel level, final Overlay gameOverOverlay) {
        this.level = level;
        this.overlay = gameOverOverlay;
    }

    @Override
    public void run() {
        // The overlay is dismissed first; the exit action waits for the board's exit animation to
        // finish.
        this.overlay.dismiss();
        final float time = this.level.getBoardView().playExit();
        this.level.schedule(GameLevel.getExitAction(this.level), time);
    }
}
