package app.piggy.screen;

import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.ui.button.Button;
import game.scene.SceneComponent;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

/**
 * The how-to ("How"): one page of play tips with a button that hands on to the step the tutorial
 * was opened for (StepScreen's stepAction). Back does the same.
 */
public class TutorialScreen extends SceneComponent<TutorialScreen> {
    public ImageWidget frame;

    @Override
    public void onRefresh() {
        // A blank image tinted with the shadow colour at alpha 0.7, made before the frame.
        ImageWidget i = delegate.createNamedImage(GameConfig.blankTexture);
        i.resetUv();
        i.setAlpha(0.7f);
        i.setColor(Clock.shadowColor);

        frame = delegate.createNamedImage("setting_frame");
        frame.setScale(1.2f * GameUtil.screenScale);

        LabelWidget l = frame.delegate.createNamedText("How to play");
        l.getValue().setTopAligned(GameContext.getButtonSize());
        l.setScale(1.1f);

        l = frame.delegate.createNamedText("Link matching pairs to clear the board before the time runs out!");
        l.delegate.setY(0);
        l.setScale(0.8f);
        l.setHeight(400);

        // The accept button runs the same stepAction as onUpdateFrame, so both paths lead to the
        // same step.
        Button b = frame.addButton("icon_button_accept", GameContext.stepScreen.stepAction, this);
        b.getValue().setBottomAligned(GameContext.isTablet() ? 100 : 67);
        b.setScale(GameContext.getScale());
    }

    @Override
    public void onUpdateFrame() {
        // Runs stepAction on every call, the action the accept button also uses.
        GameContext.stepScreen.stepAction.run();
    }
}
