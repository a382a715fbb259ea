/*
 * Base for named settings. It creates the data object from getDataClass and builds a ConfigAdapter
 * that asks the subclass for its fields. load, save and clear move JSON text between data and
 * ConfigStore under getName, and each ends in logChange. logChange prints only when isLogging is
 * true and remembers the last printed text in lastLogged.
 */
package app.config2;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.Clock;
import app.game2.GameContext;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;
import app.util.TextUtils;

public abstract class Preferences<T> extends GameContext
{
	/**
	 * Field initializers call the abstract getDataClass while the base class is still being built.
	 * An override must therefore return a constant and not read its own subclass fields, which are
	 * not set yet.
	 */
	public T data = AngleUtils.<T>newInstance(getDataClass());

	public String lastLogged = "";

	/**
	 * Built after data; the adapter calls back into registerProperties whenever it defines its
	 * fields.
	 */
	public final ReflectiveSerializer<T> adapter = new ConfigAdapter(this, getDataClass());

	public abstract Class<T> getDataClass();

	public abstract boolean isLogging();

	public abstract String getName();

	public abstract void registerProperties(PrintList<NamedField<T>> properties);

	public void logValue(String operation, boolean force)
	{
		// Serialization happens only in debug builds, so release builds pay nothing here.
		if (AngleUtils.isDebugBuild())
		{
			String text = adapter.serialize(data);
			
			logChange(operation, text, force);
		}
	}

	public void clear()
	{
		// Writes an empty object to storage and rebuilds data from the same empty JSON, so the
		// file and memory start over together.
		ConfigStore.write(getName(), "\n{}\n");
		this.data = adapter.deserialize(AngleUtils.parseJson("{}"));
		
		String text = adapter.serialize(data);
		logChange("Clearing", text, true);
	}

	public void load()
	{
		// The stored text is read under getName through ConfigStore.read.
		String oldText = TextUtils.readFile(ConfigStore.read(getName()));
		this.data = adapter.deserialize(AngleUtils.parseJson(oldText));

		String text = adapter.serialize(data);
		// The raw stored text is logged first only when re-serializing changes it, so both forms
		// can be compared.
		if (AngleUtils.differs(oldText, text))
			logChange("Load Parsing", oldText, true);

		logChange("Load Parsed", text, true);
	}

	public void save()
	{
		String text = adapter.serialize(data);

		// Wraps the text in newlines, matching the form clear writes.
		ConfigStore.write(getName(), "\n" + text + "\n");
		logChange("Saving", text, true);
	}

	public final void logChange(String operation, String text, boolean force)
	{
		// With force set, the line is printed even when the text equals lastLogged. Without it,
		// only new text is printed.
		if (isLogging() && (force || AngleUtils.differs(text, lastLogged)))
		{
			// Pads the operation name to 15 characters so the log columns line up.
			String op = AngleUtils.padRight(operation, 15);
			AngleUtils.printLine(Clock.PREFIX + op + " \"" + getName() + "\": "
					+ (AngleUtils.differs(text, lastLogged) ? Clock.CHANGED + text : "same"), 2);

			this.lastLogged = text;
		}
	}
}
