package app.piggy.screen;

import app.game2.GameContext;
import app.game.GameUtil;
import ui.Chainable;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.LabelWidget;

/**
 * Out-of-time popup. Pressing back is treated the same as choosing Continue.
 */
public class OutOfTimePopup extends SceneComponent<OutOfTimePopup> {
    public Chainable frame;

    @Override
    public void onBackPressed() {
        GameContext.outOfTimeController.continueAction.perform();
    }

    @Override
    public void onCreate() {
        frame = (Chainable) delegate.addImage("another_life_frame");
        frame.setMaxWidth(GameUtil.screenScale);

        LabelWidget l = (LabelWidget) frame.addLabel("Out Of Time");
        l.setTop(GameContext.getButtonSize());
        l.setMaxWidth(1.2f);

        l = (LabelWidget) frame.addLabel("Watch to get another life!");
        l.setY(50);
        l.setMaxWidth(1.2f);
        l.setWrapWidth(400);

        Button b = (Button) frame.addPopupButton("long_watch_button", GameContext.outOfTimeController.watchAdAction, this);
        // The watch button sits above Continue: on tablets 200 vs 100 from the bottom, elsewhere
        // 192 vs 92.
        b.setBottom(GameContext.isTablet() ? 200 : 192);
        b.setMaxWidth(!GameContext.isTablet() ? 1 : 1.2f);

        b = (Button) frame.addPopupButton("yellow_button", GameContext.outOfTimeController.continueAction, this);
        b.setBottom(GameContext.isTablet() ? 100 : 92);
        b.setMaxWidth(1);
        b.addTextLabel("Continue");
    }
}
