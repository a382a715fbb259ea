/*
 * Asks the player to confirm leaving. It lays out a 70%-alpha shadow layer, a scaled frame with a
 * title and a question, and two buttons inside the frame. The cross button runs
 * GameContext.hudScreen.cancelAction and the accept button runs its exitAction. This popup only
 * places and scales them; what exiting or cancelling does lives on hudScreen.
 */
package app.piggy.screen;

import app.game2.GameContext;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

public class ExitPopup extends SceneComponent<ExitPopup> {
    public ImageWidget frame;

    @Override
    public void onRefresh() {
        // Added to the popup itself, before and outside the frame, so it does not take the frame's
        // screenScale.
        ImageWidget i = delegate.createNamedImage(GameConfig.blankTexture);
        i.resetUv();
        i.setAlpha(0.7f);
        i.setColor(Clock.shadowColor);

        frame = delegate.createNamedImage("another_life_frame");
        frame.setScale(GameUtil.screenScale);

        LabelWidget l = frame.delegate.createNamedText("Exit");
        l.getValue().setTopAligned(GameContext.getButtonSize());
        l.setScale(1.2f);

        l = frame.delegate.createNamedText("Do you really want to exit?");
        l.delegate.setY(0);
        l.setScale(1.2f);
        l.setHeight(300);

        Button b = frame.addButton("icon_button_x", GameContext.hudScreen.cancelAction, this);
        // The cancel and accept buttons mirror each other at x -90 and +90, at height 100 above
        // the frame's bottom edge on tablets and 15 elsewhere.
        b.getValue().setXBottomAligned(-90, GameContext.isTablet() ? 100 : 15);
        b.setScale(GameContext.getScale() * 1.1f);
        // Only the cancel button binds pressed and released; the accept button below gets position
        // and scale only.
        b.bindReleased();
        b.bindPressed();

        b = frame.addButton("icon_button_accept", GameContext.hudScreen.exitAction, this);
        b.getValue().setXBottomAligned(90, GameContext.isTablet() ? 100 : 15);
        b.setScale(GameContext.getScale() * 1.1f);
    }
}
