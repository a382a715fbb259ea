/*
 * Builds the pause dialog: a dimming overlay, a framed Pause header, music and sound sliders, quit
 * and vibrate buttons, and a resume button. onRefresh creates the widgets. onOpened then loads the
 * saved volume and vibrate settings into them through refreshToggles and pauses the board
 * animations, which GameHud.onClosed resumes. Both onUpdateFrame and onLeave run the pause
 * screen's resume action.
 */
package app.piggy.screen;

import app.collect.IndexedItem;
import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.ui.button.Button;
import game.scene.SceneComponent;
import game.scene.SliderBar;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

public class PauseDialog extends SceneComponent<PauseDialog> {
    public SliderBar soundToggle;
    public SliderBar musicToggle;
    public ImageWidget vibrateButton;
    public ImageWidget frame;

    @Override
    public void onRefresh() {
        // The blank texture with reset UVs, tinted with Clock.JIN at 0.7 alpha, lies behind the
        // frame.
        ImageWidget overlay = delegate.createNamedImage(GameConfig.blankTexture);
        overlay.resetUv();
        overlay.setAlpha(0.7f);
        overlay.setColor(Clock.JIN);

        frame = delegate.createNamedImage("setting_frame");
        frame.setScale(1.2f * GameUtil.screenScale);

        LabelWidget header = frame.delegate.createNamedText("Pause");
        header.getValue().setTopAligned(GameContext.getButtonSize());
        header.setScale(1.1f);

        // Each slider reports to its own volume listener and to the shared volumeSaveListener; the
        // two sit 120 and 190 units from the frame top.
        musicToggle = SliderBar.create(frame, "loading_bar", "icon_button_music", GameUtil.musicVolumeListener, GameUtil.volumeSaveListener, this);
        musicToggle.setHandleWidth(GameContext.isTablet() ? 0.8f : 1.2f);
        musicToggle.setMargin(50);
        musicToggle.setScale(0.7f);
        musicToggle.getValue().setTopAligned(120);

        soundToggle = SliderBar.create(frame, "loading_bar", "icon_button_sound", GameUtil.soundVolumeListener, GameUtil.volumeSaveListener, this);
        soundToggle.setHandleWidth(GameContext.isTablet() ? 0.8f : 1.2f);
        soundToggle.setMargin(50);
        soundToggle.setScale(0.7f);
        soundToggle.getValue().setTopAligned(190);

        Button quitBtn = frame.addButton("icon_button_red_back", GameContext.pauseScreen.quitAction, this);
        quitBtn.setScale(GameContext.getScale());
        ImageWidget quitButton = quitBtn.getImage();
        // Created with the blank texture; the vibrate icon appears only once refreshToggles runs.
        Button vibrateBtn = frame.addButton(GameConfig.blankTexture, GameContext.pauseScreen.vibrateAction, this);
        vibrateBtn.setScale(GameContext.getScale());
        vibrateButton = vibrateBtn.getImage();

        // lay the two buttons out side by side near the bottom of the frame
        for (IndexedItem<ImageWidget> ref : new PrintList<ImageWidget>(new ImageWidget[]{quitButton, vibrateButton}).indexed()) {
            // spread places each button by its index with an 85-unit step and a count of 2. Y is
            // the frame's HUD row, lowered 75 units except on tablets.
            ref.item.delegate.setX(AngleUtils.spread(ref.index, 85.0f, ref.count));
            ref.item.delegate.setY(GameContext.computeHudY(frame) - (GameContext.isTablet() ? 0 : 75));
        }

        Button resumeButton = frame.addButton("icon_button_resume", GameContext.pauseScreen.resumeAction, this);
        // Moved 80 units on tablets, where the button row above is not lowered.
        resumeButton.delegate.translate(0, GameContext.isTablet() ? 80.0f : 0.0f);
        resumeButton.setScale(GameContext.getScale());
    }

    @Override
    public void onOpened() {
        // Runs on each open, so the controls show the current saved values.
        refreshToggles();
        GameContext.pauseBoardAnimations();
    }

    @Override
    public void onUpdateFrame() {
        // Runs the same resumeAction as the resume button, as onLeave does.
        GameContext.pauseScreen.resumeAction.run();
    }

    @Override
    public void onLeave() {
        GameContext.pauseScreen.resumeAction.run();
    }

    /**
     * Needs onRefresh to have created the sliders and the vibrate button; the vibrate flag picks
     * between the on and off icons.
     */
    public void refreshToggles() {
        musicToggle.setProgress(GameUtil.gameData.data.musicVolume);
        soundToggle.setProgress(GameUtil.gameData.data.soundVolume);
        vibrateButton.setImageNameAndRegion(GameUtil.gameData.data.vibrate ? "icon_vibrate" : "icon_vibrate_off");
    }
}
