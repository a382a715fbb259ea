/*
 * Fluent builder of typed key-value entries, where each put call appends one entry and returns
 * this for chaining. The constructor seeds the list with an int entry for ResourceIds.levelId,
 * keyed by its level string.
 */
package app.state.params;

import app.game.GameUtil;
import app.state.params.entry.Entry;
import app.state.params.entry.FloatEntry;
import app.state.params.entry.IntEntry;
import app.state.params.entry.LongEntry;
import app.collect.PrintList;
import app.game2.ResourceIds;

public class ConfigBuilder
{
	public PrintList<Entry> entries = new PrintList<>();

	public ConfigBuilder() {
		String levelName = GameUtil.getLevelString(ResourceIds.levelId);
		int levelValue = GameUtil.getLevelInt(ResourceIds.levelId);

		putInt(levelName, levelValue);
	}

	/**
	 * Keys are not checked, so a repeated key adds a second entry.
	 */
	public ConfigBuilder putInt(String key, int value) {
		entries.addItem(new IntEntry(key, value));
		return this;
	}

	public ConfigBuilder putFloat(String key, float value) {
		entries.addItem(new FloatEntry(key, value));
		return this;
	}

	public ConfigBuilder putLong(String key, long value) {
		entries.addItem(new LongEntry(key, value));
		return this;
	}
}
