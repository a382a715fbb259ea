/*
 * Builds the splash screen: onRefresh creates the background light, effect, rotating flare, logo
 * and three buttons wired to the splash menu actions, storing the image widgets and effect in
 * fields. onOpened then fades the flare in and tweens the logo's scale, so it needs onRefresh to
 * have set bgFlare and logo first. onUpdateFrame runs the HUD show action on every call.
 */
package app.piggy.screen;

import app.game.GameUtil;
import app.game2.GameContext;
import app.game2.GameBootstrap;
import app.animation.easing.EasingType;
import app.ui.action.timed.TimedEffect;
import game.scene.SceneComponent;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import elnedor.Vector2;

/**
 * Main splash screen.
 * Displays light, flare, logo, and provides play, star and settings buttons.
 */
public class SplashScreen extends SceneComponent<SplashScreen> {

    public ImageWidget bgLight;
    public ImageWidget bgFlare;
    public ImageWidget logo;
    public TimedEffect bgPar;

    @Override
    public void onUpdateFrame() {
        // The back key: it opens the exit popup.
        GameContext.hudScreen.showAction.run();
    }

    @Override
    public void onRefresh() {
        // Background light
        ImageWidget light = delegate.createNamedImage("bg_light");
        light.resetUv();
        bgLight = light;

        // Background effect
        TimedEffect par = delegate.createEffect("bg_par");
        par.useTimeScale();
        bgPar = par;

        // Background flare
        ImageWidget flareImg = delegate.createNamedImage("bg-flare");
        // Flare and logo share the offset (-12, 130), so both are centred on the same point.
        flareImg.applyPositionVector(new Vector2(-12f, 130f));
        flareImg.setScale(GameUtil.screenScale);
        bgFlare = flareImg;

        // Logo
        ImageWidget logoWidget = delegate.createNamedImage("logo");
        logoWidget.applyPositionVector(new Vector2(-12f, 130f));
        // The logo gets no scale here; onOpened tweens it from 0.5 to 1.0 times screenScale.
        logo = logoWidget;

        // Turns the flare a full circle, 0 to 360, over a duration of 30 with in-out easing, and
        // enables restart.
        bgFlare.delegate.tweenRotation(0, 360, 30).setEasing(EasingType._0_InOut).enableRestart();

        // Play button group
        GameBootstrap playParent = delegate.addChild("playParent").setBottom(0.3f);
        playParent.createSimpleButton("new_play_button", GameContext.splashMenuScreen.playAction, this)
                .setScale(GameContext.isTablet() ? 1.0f : 2.0f);
        // Stretches the group slightly: at screenScale 1 the parent is 1.05 wide by 0.95 high.
        playParent.setScaleXY(1.05f * GameUtil.screenScale, 0.95f * GameUtil.screenScale);
        playParent.createBlend(0.8f * GameUtil.screenScale, 0.9f * GameUtil.screenScale, 1.0f);

        // Star button
        Button starButton = delegate.createSimpleButton("icon_button_star",
                GameContext.splashMenuScreen.rateAction, this);
        starButton.delegate.setLeftBottom(0.221f, 0.2f);
        starButton.setScale(GameUtil.screenScale * (GameContext.isTablet() ? 1.0f : 1.5f));

        // Setting button
        Button settingButton = delegate.createSimpleButton("icon_button_setting",
                GameContext.splashMenuScreen.settingsAction, this);
        // The left anchors 0.221 and 0.779 sum to 1, so the star and settings icons sit
        // mirror-wise about the centre at the same height 0.2.
        settingButton.delegate.setLeftBottom(0.779f, 0.2f);
        // Both icon buttons end up 1.5 times screenScale on phones and screenScale on tablets; the
        // two ternaries test in opposite order but give the same result.
        settingButton.setScale(GameUtil.screenScale * (!GameContext.isTablet() ? 1.5f : 1.0f));
    }

    @Override
    public void onOpened() {
        // Starts the flare fully transparent and fades it to opaque over 0.4.
        bgFlare.delegate.setOpacity(0f).fadeTo(1f, 0.4f);
        // Logo scale goes from half to full screenScale with elastic easing; at screenScale 2 that
        // is 1.0 to 2.0.
        logo.delegate.tweenScale(0.5f * GameUtil.screenScale, 1.0f * GameUtil.screenScale, 1)
                .setEasing(EasingType.Elastic_Out);
    }
}
