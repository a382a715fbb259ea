/*
 * Lazily builds one banner image and shows it, hides it or moves it to the bottom, creating it
 * first when it is absent. Separately, it creates a child VideoRewardController on the first
 * reward request and passes it each listener. The constructor attaches an ExtraRootScreen node
 * that points back here.
 */
package game.ads;

import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import app.game2.GameBootstrap;
import app.state.StateListener;
import com.badlogic.gdx.graphics.Color;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;

/**
 * Screen that owns a single shared banner image and forwards reward-video requests to a named
 * controller. Constructing it registers itself as GameConfig.bannerAds.
 */
public class BannerAdScreen extends GameBootstrap {
    /**
     * Static, so every BannerAdScreen shares one banner; it stays null until createBanner runs.
     */
    public static ImageWidget bannerAd;
    /**
     * Created by addStateListener on the first request and reused for later ones.
     */
    public VideoRewardController rewardController;

    /**
     * Each construction overwrites GameConfig.bannerAds, so VideoRewardController schedules its
     * delayed flag on the most recently built instance.
     */
    public BannerAdScreen() {
        this.node = new ExtraRootScreen();
        this.node.world = this;
        GameConfig.bannerAds = this;
    }

    public void createBanner() {
        ImageWidget group = createNamedImage(GameConfig.blankTexture);
        group.setColor(new Color(0.98f, 0.98f, 0.98f, 1f));
        group.setCustomSize(GameConfig.designWidth, AngleUtils.getBannerHeight());
        // Starts anchored to the top; refreshBanner later moves it to the bottom.
        group.getValue().setTopAligned(0);
        group.alignTop();
        bannerAd = group;
        LabelWidget text = bannerAd.createLabel("Banner Ad", GameUtil.debugFont);
        text.setColor(Clock.bannerText);
        text.setWidth(1.5f);
        bannerAd.applyDepth(0);
    }

    public void hideBanner() {
        if (bannerAd == null) {
            createBanner();
        }
        bannerAd.setVisible(false);
    }

    public void refreshBanner() {
        if (bannerAd == null) {
            createBanner();
        }
        // If the banner was created just above, it is top-aligned first and then moved here.
        bannerAd.getValue().setBottom(0);
        bannerAd.alignBottom();
    }

    public void showBanner() {
        if (bannerAd == null) {
            createBanner();
        }
        bannerAd.setVisible(true);
    }

    public void addStateListener(StateListener c) {
        if (rewardController == null) {
            rewardController = addChildWithComponent("videoRewardController", VideoRewardController.class);
        }
        rewardController.prepareReward(c);
    }
}
