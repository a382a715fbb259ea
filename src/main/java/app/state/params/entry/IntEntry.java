/*
 * An Entry holding an Integer, tagged ValueType.Int.
 */
package app.state.params.entry;

import app.state.params.ValueType;

public class IntEntry extends Entry<Integer>
{
	public IntEntry(String key, Integer value) {
		super(ValueType.Int, key, value);
	}
}
