/*
 * Builds the settings dialog: a dimming overlay, a framed Setting header, music and sound sliders,
 * vibrate and how-to buttons, and a back button. Its layout matches PauseDialog, but its actions
 * come from the result screen, and opening it does not pause board animations. onOpened loads the
 * saved volumes and vibrate flag through refreshToggles. onUpdateFrame and onLeave both run
 * backAction, the same action as the back button.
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

public class SettingDialog extends SceneComponent<SettingDialog> {
    public SliderBar soundToggle;
    public SliderBar musicToggle;
    public ImageWidget vibrateButton;
    public ImageWidget frame;

    @Override
    public void onRefresh() {
        {
            ImageWidget overlay = delegate.createNamedImage(GameConfig.blankTexture);
            overlay.resetUv();
            overlay.setAlpha(0.7f);
            overlay.setColor(Clock.JIN);
        }

        {
            frame = delegate.createNamedImage("setting_frame");
            frame.setScale(1.2f * GameUtil.screenScale);
            LabelWidget header = frame.delegate.createNamedText("Setting");
            header.getValue().setTopAligned(GameContext.getButtonSize());
            header.setScale(1.1f);

            // Each slider reports changes to its volume listener and to the shared
            // volumeSaveListener; the two sit 120 and 190 units below the frame top.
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

            // Shows the blank texture until refreshToggles sets the vibrate icon, which happens in
            // onOpened.
            Button vibrateBtn = frame.addButton(GameConfig.blankTexture, GameContext.resultScreen.vibrateAction, this);
            vibrateBtn.setScale(GameContext.getScale());
            vibrateButton = vibrateBtn.getImage();
            // How-to shows the tutorial, which comes back to this dialog when it is done.
            Button helpBtn = frame.addButton("icon_button_how_to", GameContext.stepScreen.stepListener.bind(GameContext.resultScreen.settingAction), this);
            helpBtn.setScale(GameContext.getScale());
            ImageWidget helpButton = helpBtn.getImage();

            // lay the two buttons out side by side near the bottom of the frame
            for (IndexedItem<ImageWidget> ref : new PrintList<ImageWidget>(new ImageWidget[]{vibrateButton, helpButton}).indexed()) {
                // spread positions the vibrate and how-to buttons by index with a 90-unit step and
                // a count of 2. Off tablets the row is 75 units below the frame's HUD Y.
                ref.item.delegate.setX(AngleUtils.spread(ref.index, 90.0f, ref.count));
                ref.item.delegate.setY(GameContext.computeHudY(frame) - (GameContext.isTablet() ? 0 : 75));
            }

            Button backButton = frame.addButton("icon_button_back", GameContext.resultScreen.backAction, this);
            // Moved 80 units on tablets only.
            backButton.delegate.translate(0, GameContext.isTablet() ? 80.0f : 0.0f);
            backButton.setScale(GameContext.getScale());
        }
    }

    @Override
    public void onOpened() {
        // Runs on each open, so the sliders and vibrate icon match the saved data even after
        // PauseDialog has changed it.
        refreshToggles();
    }

    @Override
    public void onUpdateFrame() {
        GameContext.resultScreen.backAction.run();
    }

    /**
     * Must follow onRefresh, which creates musicToggle, soundToggle and vibrateButton. A true
     * vibrate flag selects icon_vibrate and false selects icon_vibrate_off.
     */
    public void refreshToggles() {
        musicToggle.setProgress(GameUtil.gameData.data.musicVolume);
        soundToggle.setProgress(GameUtil.gameData.data.soundVolume);
        vibrateButton.setImageNameAndRegion(GameUtil.gameData.data.vibrate ? "icon_vibrate" : "icon_vibrate_off");
    }

    @Override
    public void onLeave() {
        GameContext.resultScreen.backAction.run();
    }
}
