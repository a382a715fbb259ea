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
 * Settings overlay with the same slider layout as the pause dialog. It has a help button instead
 * of quit, and back instead of resume.
 */
public class SettingDialog extends SceneComponent<SettingDialog> {
    public SliderBar soundToggle;
    public SliderBar musicToggle;
    public ImageWidget vibrateButton;
    public ImageWidget frame;

    @Override
    protected void onRefresh() {
        {
            // Drawn first so the 70% dimmed layer sits under the frame.
            ImageWidget overlay = (ImageWidget)delegate.addImage(GameConfig.STAGE_BG);
            overlay.fillScreen();
            overlay.setAlpha(0.7f);
            overlay.setColor(Clock.JIN);
        }

        {
            frame = (ImageWidget)delegate.addCenteredImage("setting_frame");
            frame.setScale(1.2f * GameUtil.screenScale);
            LabelWidget header = (LabelWidget)frame.addLabel("Setting");
            header.setCenterY(GameContext.titleY());
            header.setScale(1.1f);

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

            // The placeholder image is replaced by the vibrate icon in refreshToggles on open.
            Button vibrateBtn = (Button)frame.addButton(GameConfig.STAGE_BG, GameContext.settingActions.toggleVibrate, this);
            vibrateBtn.setScale(GameContext.buttonScale());
            vibrateButton = vibrateBtn.asImage();
            // The how-to action is wrapped by the screen transition, so it runs through the
            // transition rather than directly.
            Button helpBtn = (Button)frame.addButton("icon_button_how_to", GameContext.screens.transition.wrap(GameContext.settingActions.howTo), this);
            helpBtn.setScale(GameContext.buttonScale());
            ImageWidget helpButton = helpBtn.asImage();

            // lay the two buttons out side by side near the bottom of the frame
            for (IndexedItem<ImageWidget> ref : new PrintList<ImageWidget>(new ImageWidget[]{vibrateButton, helpButton}).indexed()) {
                ref.item.setX(AngleUtils.spread(ref.index, 90.0f, ref.count));
                ref.item.setY(GameContext.bottomY(frame) - (GameContext.isTablet() ? 0 : 75));
            }

            Button backButton = (Button)frame.addButton("icon_button_back", GameContext.settingActions.back, this);
            backButton.offsetY(GameContext.isTablet() ? 80.0f : 0.0f);
            backButton.setScale(GameContext.buttonScale());
        }
    }

    @Override
    protected void onOpened() {
        refreshToggles();
    }

    @Override
    protected void onUpdateFrame() {
        GameContext.settingActions.back.run();
    }

    public void refreshToggles() {
        musicToggle.setValue(((ConfigData) GameUtil.gameData.values).musicVolume);
        soundToggle.setValue(((ConfigData) GameUtil.gameData.values).soundVolume);
        vibrateButton.setImage(((ConfigData) GameUtil.gameData.values).vibrate ? "icon_vibrate" : "icon_vibrate_off");
    }

    @Override
    protected void onLeave() {
        GameContext.settingActions.back.run();
    }
}
