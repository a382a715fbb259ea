package app.piggy.screen;

import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameContext;
import app.scene.NodeBase;
import app.timer.easing.Easing;
import app.ui.action.timed.TimedEffect;
import ui.Chainable;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import ui.Widget;
import variant.Variant;

/**
 * Main splash screen.
 * Displays light, flare, logo, and provides play, star and settings buttons.
 */
public class SplashScreen extends SceneComponent<SplashScreen> {

    /**
     * Set in onRefresh; it stays null until the first refresh has run.
     */
    public ImageWidget bgLight;
    public Chainable bgFlare;
    public Chainable logo;
    public Chainable bgPar;

    @Override
    public void onUpdateFrame() {
        // Runs once per frame, so the shop delegate advances in step with this screen's frame
        // updates.
        GameContext.shopFactory.delegate.update();
    }

    @Override
    public void onRefresh() {
        // Background light
        ImageWidget light = GameConfig.factory.createImage("bg_light");
        light.resetUv();
        bgLight = light;

        // Background effect
        TimedEffect par = GameConfig.factory.createEffect("bg_par");
        par.useTimeScale();
        bgPar = par;

        // Background flare
        Widget flare = builder.createWidget("bg-flare");
        // The flare and the logo share the offset (-12, 130), so they stay centred on one another.
        flare.setPosition(-12f, 130f);
        // The cast assumes "bg-flare" is built as an ImageWidget; any other widget type throws
        // ClassCastException here.
        ImageWidget flareImg = (ImageWidget) flare;
        flareImg.setMaxWidth(GameUtil.screenScale);
        bgFlare = flareImg;

        // Logo
        Widget logoWidget = builder.createWidget("logo");
        logoWidget.setPosition(-12f, 130f);
        logo = logoWidget;

        // Turns the flare from 0 to 360 over 30, so the loop ends at the angle it started from.
        bgFlare.createTween(0, 360, 30).setEasing(Easing._0_InOut).onHide();

        // Play button group
        NodeBase playParent = builder.createNode("playParent").setDelay(0.3f);
        playParent.createButton("new_play_button", GameContext.bulletFactory.newPlayButton, this)
                .setMaxWidth(Variant.current() == 3 ? 1.0f : 2.0f);
        // Both margins scale with screenScale, so the spacing keeps its proportion on every screen
        // size.
        playParent.setMargin(1.05f * GameUtil.screenScale, 0.95f * GameUtil.screenScale);
        playParent.createBlend(0.8f * GameUtil.screenScale, 0.9f * GameUtil.screenScale, 1.0f);

        // Star button
        Widget starButton = builder.createButton("icon_button_star",
                GameContext.bulletFactory.starButton, this);
        // The star (0.221) and setting (0.779) paddings sum to 1, which places the two icons
        // mirrored about the centre.
        starButton.setPadding(0.221f, 0.2f);
        ((Button) starButton).setMaxWidth(GameUtil.screenScale * (GameContext.isTablet() ? 1.0f : 1.5f));

        // Setting button
        Widget settingButton = builder.createButton("icon_button_setting",
                GameContext.bulletFactory.settingButton, this);
        settingButton.setPadding(0.779f, 0.2f);
        ((Button) settingButton).setMaxWidth(GameUtil.screenScale * (!GameContext.isTablet() ? 1.5f : 1.0f));
    }

    @Override
    public void onOpened() {
        // Runs before the opening tweens start, while the scene's onLeave has not yet been called.
        GameConfig.scene.onLeave();

        // Starts the flare fully transparent so it fades in and does not pop into view.
        bgFlare.setOpacity(0f).moveTo(1f, 0.4f);
        // The logo grows from half to full screenScale, and the elastic easing overshoots before
        // it settles.
        logo.createScaleTween(0.5f * GameUtil.screenScale, 1.0f * GameUtil.screenScale, 1)
                .setEasing(Easing.Elastic_Out);
    }
}
