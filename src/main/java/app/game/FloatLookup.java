package app.game;

import app.common.function.Mapper;
import app.config.ConfigValues;

/**
 * Reads a configured float by name, 0 when it is not configured.
 */
public final class FloatLookup implements Mapper<Float, String> {
	@Override
	public Float apply(String name) {
		// A name that is not configured gives 0, never null.
		return ConfigValues.getFloat(name, 0);
	}
}
