/*
 * An Entry holding a Float, tagged ValueType.Float.
 */
package app.state.params.entry;

import app.state.params.ValueType;

public class FloatEntry extends Entry<Float>
{
	public FloatEntry(String key, Float value) {
		super(ValueType.Float, key, value);
	}
}
