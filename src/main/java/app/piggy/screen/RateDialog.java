package app.piggy.screen;

import app.game.GameUtil;
import app.game2.GameContext;
import app.ui.button.Button;
import ui.Chainable;
import game.scene.SceneComponent;
import scene.widgets.LabelWidget;

/**
 * Rating prompt with close and accept buttons placed symmetrically at x -90 and x 90.
 */
public class RateDialog extends SceneComponent<RateDialog> {
    public Chainable frame;

    @Override
    protected void onRefresh() {
        // The frame is handled as a Chainable, so only generic child-adding and scaling are used
        // on it.
        frame = (Chainable)delegate.addImage("another_life_frame");
        frame.setScale(GameUtil.screenScale);

        LabelWidget header = (LabelWidget)frame.addLabel("Rate game");
        header.setCenterY(GameContext.rateTitleY());
        header.setScale(1.2f);

        LabelWidget body = (LabelWidget)frame.addLabel("Do you like our game?\n\nLeaving a comment helps us provide updates to the game!");
        body.setY(GameContext.isTablet() ? 10.0f : 0);
        body.setScale(1.2f);
        body.setWrapWidth(300);

        Button closeButton = (Button)frame.addButton("icon_button_x", GameContext.rateActions.close, this);
        closeButton.setPosition(-90, GameContext.isTablet() ? 100.0f : 15.0f);
        // The tablet factor stacks with the 1.1 base, giving 1.21 times buttonScale on tablets.
        closeButton.setScale(1.1f * GameContext.buttonScale() * (GameContext.isTablet() ? 1.1f : 1.0f));
        Button acceptButton = (Button)frame.addButton("icon_button_accept", GameContext.rateActions.rate, this);
        acceptButton.setPosition(90, GameContext.isTablet() ? 100.0f : 15.0f);
        acceptButton.setScale(1.1f * GameContext.buttonScale() * (GameContext.isTablet() ? 1.1f : 1.0f));
    }

    @Override
    protected void onUpdateFrame() {
        GameContext.rateActions.close.run();
    }
}
