package app.config2.level;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.IntMap;

/**
 * The level values by ResourceIds id, read from a text file with one line per id:
 * id, float, int and string, separated by tabs.
 */
public class LevelTable
{
	public final IntMap<Entry> entries = new IntMap<Entry>();

	public void load(FileHandle file)
	{
		// Accepts both \n and \r\n endings. Trailing empty lines are dropped, but a blank line in
		// the middle fails in parseInt.
		for (String line : file.readString("UTF-8").split("\r?\n"))
		{
			// The limit of 4 keeps any further tabs inside the string field.
			String[] fields = line.split("\t", 4);
			// A repeated id replaces the earlier entry. A line with fewer than four fields throws.
			entries.put(Integer.parseInt(fields[0]), new Entry(Float.parseFloat(fields[1]), Integer.parseInt(fields[2]), fields[3]));
		}
	}

	public Entry get(int id)
	{
		// Null when the table holds no entry for the id.
		return entries.get(id);
	}

	public Entry lookup(int id)
	{
		return get(id);
	}

	public static class Entry
	{
		public final float floatValue;
		public final int intValue;
		public final int limit;
		public final String stringValue;

		public Entry(float floatValue, int intValue, String stringValue)
		{
			this.floatValue = floatValue;
			this.intValue = intValue;
			// limit always equals intValue.
			this.limit = intValue;
			this.stringValue = stringValue;
		}
	}
}
