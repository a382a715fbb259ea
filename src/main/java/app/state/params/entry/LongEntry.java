/*
 * Entry of ValueType.Long that carries a boxed long under a key.
 */
package app.state.params.entry;

import app.state.params.ValueType;

public class LongEntry extends Entry<Long>
{
	public LongEntry(String key, Long value) {
		super(ValueType.Long, key, value);
	}
}
