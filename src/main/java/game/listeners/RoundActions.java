package game.listeners;

import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game2.GameContext;
import app.state.params.ConfigBuilder;

import static app.game.GameUtil.getLevelString;
import static app.game.GameUtil.isAdReady;
import static app.game2.ResourceIds.resourceId14;
import static app.game2.ResourceIds.resourceId42;
import static app.game2.ResourceIds.resourceId54;
import static app.game2.ResourceIds.resourceId55;

/**
 * Owns the round-end, shop and purchase actions; each action is given this screen as its owner.
 */
public class RoundActions extends GameContext {

    public Action startAction = new OpenShopAction(this);
    public Action pauseAction = new CloseShopAction(this);
    public Action retryAction = new PiggyAdAction(this);
    public Action nextAction = new CoinAdAction(this);

    public Action shopAction = new SearchAdAction(this);
    public Action bonusAction = new BreakPiggyAction(this);
    public Action continueAction = new CoinRewardAction(this);
    public Action endRoundAction = new SearchRewardAction(this);
    public Action minibuyAction = new MinibuyAction(this);

    public Action adAction = new BuyPaintAction(this);
    public Action rewardAction = new BuyClockAction(this);
    public Action skipAction = new BuyBombAction(this);
    public Action closeAction = new BuyAutoAction(this);

    public static Action getBonusAction(RoundActions screen) {
        return screen.bonusAction;
    }

    public static Action getContinueAction(RoundActions screen) {
        return screen.continueAction;
    }

    public static Action getEndRoundAction(RoundActions screen) {
        return screen.endRoundAction;
    }

    public static ConfigBuilder getStatsParams(RoundActions screen) {
        return screen.buildStatsParams();
    }

    public static ConfigBuilder getCountParams(RoundActions screen) {
        return screen.buildCountParams();
    }

    /**
     * This and buildCountParams build the same single entry: the current turn counter under the
     * resourceId55 key.
     */
    public final ConfigBuilder buildStatsParams() {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId55), screenManager.data.item.levelIndex.getValue());
        return config;
    }

    public final ConfigBuilder buildCountParams() {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId55), screenManager.data.item.levelIndex.getValue());
        return config;
    }

    /**
     * The ad button needs both a ready ad and counterC above zero; the skip button needs only a
     * ready ad.
     */
    public void updateAdState() {
        audioManager.piggyButton.setEnabled(isAdReady() && screenManager.data.counterC.getValue() > 0);
        audioManager.watchSearchButton.setEnabled(isAdReady());
    }

    /**
     * Holds two entries, the given result under the resourceId54 key and the turn counter under
     * the resourceId55 key.
     */
    public final ConfigBuilder buildRoundParams(int result) {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId54), result);
        config.putInt(getLevelString(resourceId55), screenManager.data.item.levelIndex.getValue());
        return config;
    }

    /**
     * The event name is the resourceId42 string with postfix appended; the turn counter goes under
     * the resourceId14 key.
     */
    public final void logTrackedEvent(String postfix) {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId14), screenManager.data.item.levelIndex.getValue());
        GameUtil.logEvent(getLevelString(resourceId42) + postfix, config);
    }

    public static ConfigBuilder buildLevelParams(RoundActions screen, int result) {
        return screen.buildRoundParams(result);
    }

    public static void logEvent(RoundActions screen, String postfix) {
        screen.logTrackedEvent(postfix);
    }

}
