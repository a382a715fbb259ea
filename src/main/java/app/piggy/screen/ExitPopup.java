package app.piggy.screen;

import app.game2.GameContext;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import ui.Chainable;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

/**
 * Exit confirmation with a dimming overlay. It has no back-key override here.
 */
public class ExitPopup extends SceneComponent<ExitPopup> {
    public Chainable frame;

    @Override
    public void onCreate() {
        ImageWidget i = delegate.addImage(GameConfig.overlayImage);
        i.resetUv();
        i.setAlpha(0.7f);
        i.setColor(Clock.shadowColor);

        frame = (Chainable) delegate.addImage("another_life_frame");
        frame.setMaxWidth(GameUtil.screenScale);

        LabelWidget l = (LabelWidget) frame.addLabel("Exit");
        l.setTop(GameContext.getButtonSize());
        l.setMaxWidth(1.2f);

        l = (LabelWidget) frame.addLabel("Do you really want to exit?");
        l.setY(0);
        l.setMaxWidth(1.2f);
        l.setWrapWidth(300);

        Button b = (Button) frame.addPopupButton("icon_button_x", GameContext.shopFactory.cancelAction, this);
        // The cancel and accept buttons mirror each other at x -90 and +90, at height 100 on
        // tablets and 15 elsewhere.
        b.setSize(-90, GameContext.isTablet() ? 100 : 15);
        b.setMaxWidth(GameContext.getScale() * 1.1f);
        b.bindReleased();
        b.bindPressed();

        b = (Button) frame.addPopupButton("icon_button_accept", GameContext.shopFactory.exitAction, this);
        b.setSize(90, GameContext.isTablet() ? 100 : 15);
        b.setMaxWidth(GameContext.getScale() * 1.1f);
    }
}
