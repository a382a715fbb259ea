/*
 * Assigns integer ids to level settings and saved values: each numbered field takes the next value
 * from one shared Counter when the class initialises, and the named fields below reuse those
 * values. Because Java runs static initialisers in declaration order, a field's id depends only on
 * its position in the list. Other classes, such as GameContext.loadSettings, read settings and
 * save keys by these ids.
 */
package app.game2;

import app.registry.ids.Counter;
import app.registry.ids.ResourceEntry;

public class ResourceIds
{
  /**
   * Shared by every field below; the first call to next() fixes resourceId1, and each later call
   * gives the next field its value.
   */
  public static final Counter counter = new Counter();
  /**
   * Inserting, removing or reordering a line in this list shifts the id of every field after it,
   * so stored data keyed by the old numbers would be read under different fields.
   */
  public static final int resourceId1 = counter.next();
  public static final int resourceId2 = counter.next();
  public static final int resourceId3 = counter.next();
  public static final int resourceId4 = counter.next();
  public static final int resourceId5 = counter.next();
  public static final int resourceId6 = counter.next();
  public static final int resourceId7 = counter.next();
  public static final int resourceId8 = counter.next();
  public static final int resourceId9 = counter.next();
  public static final int resourceId10 = counter.next();
  public static final int resourceId11 = counter.next();
  public static final int resourceId12 = counter.next();
  public static final int resourceId13 = counter.next();
  public static final int resourceId14 = counter.next();
  public static final int resourceId15 = counter.next();
  public static final int resourceId16 = counter.next();
  public static final int resourceId17 = counter.next();
  public static final int resourceId18 = counter.next();
  public static final int resourceId19 = counter.next();
  public static final int resourceId20 = counter.next();
  public static final int resourceId21 = counter.next();
  public static final int resourceId22 = counter.next();
  public static final int resourceId23 = counter.next();
  public static final int resourceId24 = counter.next();
  public static final int resourceId25 = counter.next();
  public static final int resourceId26 = counter.next();
  /**
   * GameContext.loadSettings reads ids 27 to 32 as its tuning floats and ints, and id 1 as the
   * score per merge.
   */
  public static final int resourceId27 = counter.next();
  public static final int resourceId28 = counter.next();
  public static final int resourceId29 = counter.next();
  public static final int resourceId30 = counter.next();
  public static final int resourceId31 = counter.next();
  public static final int resourceId32 = counter.next();
  public static final int resourceId33 = counter.next();
  public static final int resourceId34 = counter.next();
  public static final int resourceId35 = counter.next();
  public static final int resourceId36 = counter.next();
  public static final int resourceId37 = counter.next();
  public static final int resourceId38 = counter.next();
  public static final int resourceId39 = counter.next();
  public static final int resourceId40 = counter.next();
  public static final int resourceId41 = counter.next();
  public static final int resourceId42 = counter.next();
  public static final int resourceId43 = counter.next();
  public static final int resourceId44 = counter.next();
  public static final int resourceId45 = counter.next();
  public static final int resourceId46 = counter.next();
  public static final int resourceId47 = counter.next();
  public static final int resourceId48 = counter.next();
  public static final int resourceId49 = counter.next();
  public static final int resourceId50 = counter.next();
  public static final int resourceId51 = counter.next();
  public static final int resourceId52 = counter.next();
  public static final int resourceId53 = counter.next();
  public static final int resourceId54 = counter.next();
  public static final int resourceId55 = counter.next();
  public static final int resourceId56 = counter.next();
  public static final int resourceId57 = counter.next();
  public static final int resourceId58 = counter.next();
  public static final int resourceId59 = counter.next();
  public static final int resourceId60 = counter.next();
  public static final int resourceId61 = counter.next();
  public static final int resourceId62 = counter.next();
  public static final int resourceId63 = counter.next();
  public static final int resourceId64 = counter.next();
  public static final int resourceId65 = counter.next();
  public static final int resourceId66 = counter.next();
  public static final int resourceId67 = counter.next();
  public static final int resourceId68 = counter.next();
  public static final int resourceId69 = counter.next();
  public static final int resourceId70 = counter.next();
  public static final int resourceId71 = counter.next();
  public static final int resourceId72 = counter.next();
  public static final int resourceId73 = counter.next();
  /**
   * Last numbered id; a new id appended after this line leaves every existing id unchanged.
   */
  public static final int resourceId74 = counter.next();
  
  /**
   * Named ids: each stands for a numbered id above and adds no id of its own.
   */
  public static final int levelId = resourceId2;
  /**
   * Each named id copies its value at class init, so it follows its numbered field wherever that
   * value moves.
   */
  public static final int FRAME_DELAY = resourceId5;
  public static final int chainExplodeLimit = resourceId6;
  public static final int chargeCount = resourceId7;
  public static final int extraCost = resourceId8;
  public static final int paintCost = resourceId9;
  public static final int clockCost = resourceId10;
  public static final int bombCost = resourceId11;
  public static final int autoCost = resourceId12;
  public static final int paintEvent = resourceId13;
  /**
   * Named ids skip some numbers, for example 14 to 18 between paintEvent and purchaseAmount, which
   * keep only their numbered names here.
   */
  public static final int purchaseAmount = resourceId19;
  public static final int barLevel = resourceId36;
  public static final int stateTimerKey = resourceId37;
  public static final int stateRatioKey = resourceId39;
  public static final int clockEvent = resourceId47;
  public static final int bombEvent = resourceId48;
  public static final int autoEvent = resourceId51;
  public static final int piggyEvent = resourceId52;
  public static final int gridRowsKey = resourceId53;
  /**
   * The grid, level and state keys are listed in id order like the numbered fields, but their
   * order here has no effect on their values.
   */
  public static final int gridTileIdsKey = resourceId56;
  public static final int extraCount = resourceId58;
  public static final int levelStateKey = resourceId63;
  public static final int levelCountsKey = resourceId64;
  public static final int levelMovesKey = resourceId65;
  public static final int levelScoreAKey = resourceId66;
  public static final int levelScoreBKey = resourceId67;
  public static final int levelScoreCKey = resourceId68;
  public static final int levelTileGroupsKey = resourceId69;
  public static final int stateGridKey = resourceId70;
  public static final int stateMovesKey = resourceId71;
  public static final int messageKey = resourceId72;
  /**
   * messageKey and messageValue both take resourceId72 and cannot be told apart by value.
   */
  public static final int messageValue = resourceId72;
  public static final int stateScoreKey = resourceId73;
  public static final int stateColorKey = resourceId74;
  
  /**
   * Holds no instance state; every member is static.
   */
  public ResourceIds() {}
  
  /**
   * Empty body: the entry is ignored and nothing is recorded.
   */
  public static final void logResource(ResourceEntry entry) {}
}
