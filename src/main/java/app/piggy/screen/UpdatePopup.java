/*
 * Offers an app update: a scaled frame with a title, a message and two yellow buttons. Update now
 * runs shopScreen.updateAction and Skip runs shopScreen.skipAction. Tablets place the buttons at
 * -40 and -140 rather than -80 and -180, so they stay 100 apart.
 */
package app.piggy.screen;

import app.game2.GameContext;
import app.game.GameUtil;
import scene.widgets.ImageWidget;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.LabelWidget;

public class UpdatePopup extends SceneComponent<UpdatePopup> {
    public ImageWidget frame;

    /**
     * Runs skipAction, the same action as the Skip button.
     */
    @Override
    public void onUpdateFrame() {
        GameContext.shopScreen.skipAction.run();
    }

    @Override
    public void onRefresh() {
        frame = delegate.createNamedImage("another_life_frame");
        frame.setScale(GameUtil.screenScale);

        LabelWidget l = frame.delegate.createNamedText("Update");
        l.getValue().setTopAligned(GameContext.getButtonSize());
        l.setScale(1.2f);

        l = frame.delegate.createNamedText("Newer version is available for update!");
        l.delegate.setY(70);
        l.setScale(1.2f);
        l.setHeight(300);

        Button b = frame.addButton("yellow_button", GameContext.shopScreen.updateAction, this);
        b.delegate.setY(GameContext.isTablet() ? -40 : -80);
        b.delegate.createNamedText("Update now").setScale(1.1f);

        b = frame.addButton("yellow_button", GameContext.shopScreen.skipAction, this);
        b.delegate.setY(GameContext.isTablet() ? -140 : -180);
        b.delegate.createNamedText("Skip").setScale(0.8f);
    }
}
