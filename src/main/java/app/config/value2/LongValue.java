/*
 * Long holder that starts at 0 and changes through increase, which routes through
 * signature-checked setValue.
 */
package app.config.value2;

import app.json.codec.object.ReflectiveSerializer;

public class LongValue extends ValueHolder<Long>
{
	public static final ReflectiveSerializer<LongValue> TYPE = new LongType(LongValue.class); 

	public LongValue()
	{
		super(0L);
	}

	public void increase(float amount)
	{
		// The cast truncates toward zero, so 2.9 adds 2 and -0.5 adds 0.
		setValue(value + (long)amount);
	}

}
