/*
 * Groups the shop, ad, reward, purchase and booster actions for a round, each built with this
 * object as owner, and builds the config parameter sets attached to logged events. The static
 * helpers let action classes reach instance members through an owner reference: getStatsParams and
 * getCountParams feed CoinRewardAction and SearchRewardAction, and logEvent is used by
 * MinibuyAction. Every parameter builder reads the current level index from progressData at call
 * time, so the values match the level when the event fires.
 */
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

public class RoundActions extends GameContext {

    public Action openShopAction = new OpenShopAction(this);
    public Action closeShopAction = new CloseShopAction(this);
    public Action piggyAdAction = new PiggyAdAction(this);
    public Action coinAdAction = new CoinAdAction(this);

    public Action searchAdAction = new SearchAdAction(this);
    public Action breakPiggyAction = new BreakPiggyAction(this);
    public Action coinRewardAction = new CoinRewardAction(this);
    public Action searchRewardAction = new SearchRewardAction(this);
    public Action minibuyAction = new MinibuyAction(this);

    public Action buyPaintAction = new BuyPaintAction(this);
    public Action buyClockAction = new BuyClockAction(this);
    public Action buyBombAction = new BuyBombAction(this);
    public Action buyAutoAction = new BuyAutoAction(this);

    public static Action getBreakPiggyAction(RoundActions screen) {
        return screen.breakPiggyAction;
    }

    public static Action getCoinRewardAction(RoundActions screen) {
        return screen.coinRewardAction;
    }

    public static Action getSearchRewardAction(RoundActions screen) {
        return screen.searchRewardAction;
    }

    public static ConfigBuilder getStatsParams(RoundActions screen) {
        return screen.buildStatsParams();
    }

    public static ConfigBuilder getCountParams(RoundActions screen) {
        return screen.buildCountParams();
    }

    /**
     * buildStatsParams and buildCountParams put the same single entry, the level index keyed by
     * the resourceId55 string; each call makes a new ConfigBuilder, so callers never share one.
     */
    public final ConfigBuilder buildStatsParams() {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId55), progressData.data.level.levelIndex.getValue());
        return config;
    }

    public final ConfigBuilder buildCountParams() {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId55), progressData.data.level.levelIndex.getValue());
        return config;
    }

    /**
     * The ad button needs both a ready ad and piggyCoins above zero; the skip button needs only a
     * ready ad.
     */
    public void updateAdState() {
        piggyBankPopup.piggyButton.setEnabled(isAdReady() && progressData.data.piggyCoins.getValue() > 0);
        piggyBankPopup.watchSearchButton.setEnabled(isAdReady());
    }

    /**
     * Puts the given result under the resourceId54 key and then the level index under
     * resourceId55; both key strings are looked up by getLevelString on every call.
     */
    public final ConfigBuilder buildRoundParams(int result) {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId54), result);
        config.putInt(getLevelString(resourceId55), progressData.data.level.levelIndex.getValue());
        return config;
    }

    /**
     * The event name is the resourceId42 string with postfix appended directly, so a postfix of
     * "x" yields that string followed by x; the level index goes under resourceId14, not the
     * resourceId55 key the other builders use.
     */
    public final void logTrackedEvent(String postfix) {
        ConfigBuilder config = new ConfigBuilder();
        config.putInt(getLevelString(resourceId14), progressData.data.level.levelIndex.getValue());
        GameUtil.logEvent(getLevelString(resourceId42) + postfix, config);
    }

    public static ConfigBuilder buildLevelParams(RoundActions screen, int result) {
        return screen.buildRoundParams(result);
    }

    public static void logEvent(RoundActions screen, String postfix) {
        screen.logTrackedEvent(postfix);
    }

}
