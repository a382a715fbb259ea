/*
 * Aliases ResourceIds entries under descriptive names, so the analytics and tuning code never
 * spells out raw resource ids. The names fall into three groups: event ids, parameter keys sent
 * with those events, and two tuning lookups. Every constant is a plain int copied from ResourceIds
 * when the class loads.
 */
package common;

import app.game2.ResourceIds;

/**
 * Level-table ids of the level analytics events, their parameter keys and two tuning values, read
 * through GameUtil.getLevelString/Int/Float. The counter parameters use the same keys the progress
 * save stores those counters under.
 */
public class Keys {
    /**
     * Parameter keys begin here. Their ids do not run in name order; for example,
     * PARAM_CLOCK_COUNT takes resourceId59 while PARAM_PAINT_COUNT takes resourceId60.
     */
    public static final int PARAM_LEVEL = ResourceIds.resourceId14;
    public static final int PARAM_PIGGY_COINS = ResourceIds.resourceId54;
    public static final int PARAM_COINS = ResourceIds.resourceId57;
    public static final int PARAM_SEARCH_COUNT = ResourceIds.resourceId58;
    public static final int PARAM_PAINT_COUNT = ResourceIds.resourceId60;
    public static final int PARAM_CLOCK_COUNT = ResourceIds.resourceId59;
    public static final int PARAM_BOMB_COUNT = ResourceIds.resourceId61;
    public static final int PARAM_SCORE = ResourceIds.resourceId15;
    public static final int PARAM_SHUFFLE_USED = ResourceIds.resourceId16;
    public static final int PARAM_TIME_USED = ResourceIds.resourceId18;
    public static final int PARAM_HINT_USED = ResourceIds.resourceId20;
    public static final int PARAM_BOMB_USED = ResourceIds.resourceId26;
    public static final int PARAM_CONTINUES = ResourceIds.resourceId33;
    public static final int PARAM_CONTINUE_COUNT = ResourceIds.resourceId34;
    public static final int PARAM_TIME_LEFT = ResourceIds.resourceId37;
    public static final int PARAM_TIME_SPENT = ResourceIds.resourceId38;
    public static final int PARAM_TIME_RATIO = ResourceIds.resourceId39;
    /**
     * These two are tuning lookups, read for a number, not keys attached to an event.
     */
    public static final int COIN_REWARD_FACTOR = ResourceIds.resourceId40;
    public static final int GRAVITY_INTERVAL = ResourceIds.resourceId41;
    /**
     * The event ids. The PARAM constants above are the keys for the values these events carry.
     */
    public static final int EVENT_LEVEL_COMPLETE = ResourceIds.resourceId44;
    public static final int EVENT_CONTINUE = ResourceIds.resourceId45;
    public static final int EVENT_LEVEL_QUIT = ResourceIds.resourceId46;
}
