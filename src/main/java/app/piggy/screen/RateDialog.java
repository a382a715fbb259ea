/*
 * Builds the rate prompt: a frame with header and body text, plus close and accept buttons wired
 * to the menu screen's skipRateAction and acceptAction. onUpdateFrame also runs skipRateAction,
 * the same as pressing close.
 */
package app.piggy.screen;

import app.game.GameUtil;
import app.game2.GameContext;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import game.scene.SceneComponent;
import scene.widgets.LabelWidget;

public class RateDialog extends SceneComponent<RateDialog> {
    public ImageWidget frame;

    @Override
    public void onRefresh() {
        frame = delegate.createNamedImage("another_life_frame");
        frame.setScale(GameUtil.screenScale);

        LabelWidget header = frame.delegate.createNamedText("Rate game");
        header.getValue().setTopAligned(GameContext.getButtonSize());
        header.setScale(1.2f);

        LabelWidget body = frame.delegate.createNamedText("Do you like our game?\n\nLeaving a comment helps us provide updates to the game!");
        body.delegate.setY(GameContext.isTablet() ? 10.0f : 0);
        body.setScale(1.2f);
        body.setHeight(300);

        Button closeButton = frame.addButton("icon_button_x", GameContext.menuScreen.skipRateAction, this);
        // The two buttons sit at X -90 and 90, raised 100 units from the bottom on tablets and 15
        // elsewhere. On tablets their scale gets an extra 1.1, giving 1.1 * 1.1 = 1.21 times
        // getScale().
        closeButton.getValue().setXBottomAligned(-90, GameContext.isTablet() ? 100.0f : 15.0f);
        closeButton.setScale(1.1f * GameContext.getScale() * (GameContext.isTablet() ? 1.1f : 1.0f));
        Button acceptButton = frame.addButton("icon_button_accept", GameContext.menuScreen.acceptAction, this);
        acceptButton.getValue().setXBottomAligned(90, GameContext.isTablet() ? 100.0f : 15.0f);
        acceptButton.setScale(1.1f * GameContext.getScale() * (GameContext.isTablet() ? 1.1f : 1.0f));
    }

    @Override
    public void onUpdateFrame() {
        GameContext.menuScreen.skipRateAction.run();
    }
}
