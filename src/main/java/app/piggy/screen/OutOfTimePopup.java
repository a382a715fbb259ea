/*
 * Offers another life after time runs out, inside a scaled frame with a title, a prompt and two
 * buttons. The long watch button runs confirmScreen.watchAdAction and the Continue button runs
 * confirmScreen.exitListener. Both callbacks belong to GameContext.confirmScreen, and this popup
 * only positions them.
 */
package app.piggy.screen;

import app.game2.GameContext;
import app.game.GameUtil;
import scene.widgets.ImageWidget;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.LabelWidget;

public class OutOfTimePopup extends SceneComponent<OutOfTimePopup> {
    public ImageWidget frame;

    /**
     * Runs the same exitListener as the Continue button below.
     */
    @Override
    public void onUpdateFrame() {
        GameContext.confirmScreen.exitListener.run();
    }

    @Override
    public void onRefresh() {
        frame = delegate.createNamedImage("another_life_frame");
        frame.setScale(GameUtil.screenScale);

        LabelWidget l = frame.delegate.createNamedText("Out Of Time");
        l.getValue().setTopAligned(GameContext.getButtonSize());
        l.setScale(1.2f);

        l = frame.delegate.createNamedText("Watch to get another life!");
        l.delegate.setY(50);
        l.setScale(1.2f);
        l.setHeight(400);

        Button b = frame.addButton("long_watch_button", GameContext.confirmScreen.watchAdAction, this);
        // Tablets place the watch button at 200 from the bottom and elsewhere at 192. Continue
        // sits at 100 or 92, so the two stay 100 apart on both.
        b.getValue().setBottomAligned(GameContext.isTablet() ? 200 : 192);
        b.setScale(!GameContext.isTablet() ? 1 : 1.2f);

        b = frame.addButton("yellow_button", GameContext.confirmScreen.exitListener, this);
        b.getValue().setBottomAligned(GameContext.isTablet() ? 100 : 92);
        b.setScale(1);
        b.delegate.createNamedText("Continue");
    }
}
