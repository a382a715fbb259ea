/*
 * Ends the game-over overlay: it removes the overlay, starts the board intro and schedules the
 * level's QuitAction for when the intro's returned duration has passed.
 */
package app.screen.result;

import app.events.callbacks.Action;

import app.game2.GameBootstrap;

public class ReadyAction implements Action {

    public final GameBootstrap overlay;
    public final GameLevel level;

    public ReadyAction(final GameLevel level, final GameBootstrap gameOverOverlay) {
        this.level = level;
        this.overlay = gameOverOverlay;
    }

    @Override
    public void run() {
        this.overlay.getValue().remove();
        final float time = this.level.getBattleScene().startBoardIntro();
        this.level.delegate.schedule(GameLevel.getExitAction(this.level), time);
    }
}
