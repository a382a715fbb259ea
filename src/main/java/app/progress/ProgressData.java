/*
 * Defines the saved progress record: registerProperties adds one field binding per ProgressState
 * member, each keyed by the string GameUtil.getLevelString returns for a ResourceIds entry, and
 * getDataClass names ProgressState as the type those bindings read and write. Logging is on and
 * the set is named Progress.
 */
package app.progress;

import app.collect.PrintList;
import app.config.value.FloatConfig;
import app.config.value2.IntValue;
import app.config2.Preferences;
import app.game.GameUtil;
import app.game2.ResourceIds;
import app.json.codec.object.NamedField;
import level.Level;

@SuppressWarnings("unchecked")
public class ProgressData extends Preferences<ProgressData.ProgressState> {
	
	@Override
	public void registerProperties( PrintList<NamedField<ProgressState>> properties) {
		properties.addItem(new ProgressScoreField(this, GameUtil.getLevelString(ResourceIds.resourceId1)));
		// Passes Level.SCHEMA as the serializer that the MappedField binding uses for the Level
		// object.
		properties.addItem(new ProgressLevelField(this, GameUtil.getLevelString(ResourceIds.resourceId2), Level.SCHEMA));
		properties.addItem(new ProgressPiggyCoinsField(this, GameUtil.getLevelString(ResourceIds.resourceId54)));
		properties.addItem(new ProgressCoinsField(this, GameUtil.getLevelString(ResourceIds.resourceId57)));
		// resourceId58 is used twice: here for the key through getLevelString, and in
		// ProgressState for searchCount's starting value through getLevelInt.
		properties.addItem(new ProgressSearchCountField(this, GameUtil.getLevelString(ResourceIds.resourceId58)));
		properties.addItem(new ProgressPaintCountField(this, GameUtil.getLevelString(ResourceIds.resourceId60)));
		// The ids are not in numeric order here: 59 comes after 60.
		properties.addItem(new ProgressClockCountField(this, GameUtil.getLevelString(ResourceIds.resourceId59)));
		properties.addItem(new ProgressBombCountField(this, GameUtil.getLevelString(ResourceIds.resourceId61)));
		properties.addItem(new ProgressAutoCountField(this, GameUtil.getLevelString(ResourceIds.resourceId62)));
		properties.addItem(new ProgressTutorialSeenField(this, GameUtil.getLevelString(ResourceIds.resourceId3)));
		properties.addItem(new ProgressRatedField(this, GameUtil.getLevelString(ResourceIds.resourceId4)));
		properties.addItem(new ProgressDropSpeedField(this, GameUtil.getLevelString(ResourceIds.resourceId72), FloatConfig.TYPE));
	}
	
	@Override
	public Class<ProgressData.ProgressState> getDataClass() {
		return ProgressData.ProgressState.class;
	}
	
	@Override
	public boolean isLogging() {
		return true;
	}
	
	@Override
	public String getName() {
		return "Progress";
	}
	
	/**
	 * The counters live in IntValue wrappers while score, level and the two flags are plain
	 * fields, so only the counter bindings go through getCheckedValue and setValue on a wrapper.
	 */
	public static class ProgressState {
		
		/**
		 * score, tutorialSeen and rated start at the Java defaults 0 and false.
		 */
		public int score;
		
		public Level level;
		
		public IntValue piggyCoins = new IntValue();
		
		public IntValue coins = new IntValue();
		
		/**
		 * Seeded from the level integer for resourceId58 each time a ProgressState is constructed;
		 * the other counters use the IntValue no-argument constructor.
		 */
		public IntValue searchCount = new IntValue(GameUtil.getLevelInt(ResourceIds.resourceId58));
		
		public IntValue paintCount = new IntValue();
		
		public IntValue clockCount = new IntValue();
		
		public IntValue bombCount = new IntValue();
		
		public IntValue autoCount = new IntValue();
		
		public boolean tutorialSeen;
		
		public boolean rated;
		
		/**
		 * Starts out as a fresh FloatConfig, so dropSpeed is not null before a load replaces it.
		 */
		public FloatConfig dropSpeed = new FloatConfig();
	}
}
