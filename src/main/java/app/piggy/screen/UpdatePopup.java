package app.piggy.screen;

import app.game2.GameContext;
import app.game.GameUtil;
import ui.Chainable;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.LabelWidget;

/**
 * Update prompt with two buttons. Back does the same as Skip.
 */
public class UpdatePopup extends SceneComponent<UpdatePopup> {
    public Chainable frame;

    @Override
    public void onBackPressed() {
        // The back key runs the same skipAction as the Skip button.
        GameContext.hudFactory.skipAction.perform();
    }

    @Override
    public void onCreate() {
        frame = (Chainable) delegate.addImage("another_life_frame");
        frame.setMaxWidth(GameUtil.screenScale);

        LabelWidget l = (LabelWidget) frame.addLabel("Update");
        l.setTop(GameContext.getButtonSize());
        l.setMaxWidth(1.2f);

        l = (LabelWidget) frame.addLabel("Newer version is available for update!");
        l.setY(70);
        l.setMaxWidth(1.2f);
        l.setWrapWidth(300);

        Button b = (Button) frame.addPopupButton("yellow_button", GameContext.hudFactory.updateAction, this);
        // The Update and Skip buttons are always 100 units apart, with tablet positions 40 higher.
        b.setY(GameContext.isTablet() ? -40 : -80);
        b.addTextLabel("Update now").setMaxWidth(1.1f);

        b = (Button) frame.addPopupButton("yellow_button", GameContext.hudFactory.skipAction, this);
        b.setY(GameContext.isTablet() ? -140 : -180);
        b.addTextLabel("Skip").setMaxWidth(0.8f);
    }
}
