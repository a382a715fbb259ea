package app.piggy.screen;

import app.collect.IndexedItem;
import app.collect.PrintList;
import app.config2.ConfigData;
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

/**
 * Pause overlay with music and sound sliders, a quit button, a vibrate toggle and a resume button,
 * all children of the centered frame.
 */
public class PauseDialog extends SceneComponent<PauseDialog> {
    public SliderBar soundToggle;
    public SliderBar musicToggle;
    public ImageWidget vibrateButton;
    public ImageWidget frame;

    @Override
    protected void onRefresh() {
        // Drawn first so it sits under the frame and dims the game behind the dialog at 70% alpha.
        ImageWidget overlay = (ImageWidget)delegate.addImage(GameConfig.STAGE_BG);
        overlay.fillScreen();
        overlay.setAlpha(0.7f);
        overlay.setColor(Clock.JIN);

        frame = (ImageWidget)delegate.addCenteredImage("setting_frame");
        frame.setScale(1.2f * GameUtil.screenScale);

        LabelWidget header = (LabelWidget)frame.addLabel("Pause");
        header.setCenterY(GameContext.titleY());
        header.setScale(1.1f);

        // Music slider sits at y 120 and sound at y 190, so the two rows stay 70 units apart
        // inside the frame.
        musicToggle = SliderBar.create(frame, "loading_bar", "icon_button_music", GameUtil.musicSetting, GameUtil.sliderStyle, this);
        musicToggle.setBarScale(GameContext.isTablet() ? 0.8f : 1.2f);
        musicToggle.setSpacing(50);
        musicToggle.setScale(0.7f);
        musicToggle.setCenterY(120);

        soundToggle = SliderBar.create(frame, "loading_bar", "icon_button_sound", GameUtil.soundSetting, GameUtil.sliderStyle, this);
        soundToggle.setBarScale(GameContext.isTablet() ? 0.8f : 1.2f);
        soundToggle.setSpacing(50);
        soundToggle.setScale(0.7f);
        soundToggle.setCenterY(190);

        Button quitBtn = (Button)frame.addButton("icon_button_red_back", GameContext.pauseActions.quit, this);
        quitBtn.setScale(GameContext.buttonScale());
        ImageWidget quitButton = quitBtn.asImage();
        // The image set here is a placeholder; refreshToggles swaps in the vibrate on or off icon
        // when the dialog opens.
        Button vibrateBtn = (Button)frame.addButton(GameConfig.STAGE_BG, GameContext.pauseActions.toggleVibrate, this);
        vibrateBtn.setScale(GameContext.buttonScale());
        vibrateButton = vibrateBtn.asImage();

        // lay the two buttons out side by side near the bottom of the frame
        for (IndexedItem<ImageWidget> ref : new PrintList<ImageWidget>(new ImageWidget[]{quitButton, vibrateButton}).indexed()) {
            ref.item.setX(AngleUtils.spread(ref.index, 85.0f, ref.count));
            ref.item.setY(GameContext.bottomY(frame) - (GameContext.isTablet() ? 0 : 75));
        }

        Button resumeButton = (Button)frame.addButton("icon_button_resume", GameContext.pauseActions.resume, this);
        // On tablets the resume button drops 80 units to match the unlifted bottom row.
        resumeButton.offsetY(GameContext.isTablet() ? 80.0f : 0.0f);
        resumeButton.setScale(GameContext.buttonScale());
    }

    @Override
    protected void onOpened() {
        refreshToggles();
        GameContext.onPauseOpened();
    }

    @Override
    protected void onUpdateFrame() {
        GameContext.pauseActions.resume.run();
    }

    @Override
    protected void onLeave() {
        GameContext.pauseActions.resume.run();
    }

    /**
     * This needs onRefresh to have run first, since all three widgets are created there. The
     * config values are read fresh on each call.
     */
    public void refreshToggles() {
        musicToggle.setValue(((ConfigData) GameUtil.gameData.values).musicVolume);
        soundToggle.setValue(((ConfigData) GameUtil.gameData.values).soundVolume);
        vibrateButton.setImage(((ConfigData) GameUtil.gameData.values).vibrate ? "icon_vibrate" : "icon_vibrate_off");
    }
}
