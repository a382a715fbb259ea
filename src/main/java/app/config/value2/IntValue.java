/*
 * Int holder whose increase and decrease go through signature-checked setValue; int arithmetic
 * wraps silently on overflow.
 */
package app.config.value2;

import app.json.codec.object.ReflectiveSerializer;

public class IntValue extends ValueHolder<Integer>
{
	public static final ReflectiveSerializer<IntValue> TYPE = new IntType(IntValue.class); 

	public IntValue()
	{
		this(0);
	}

	public IntValue(int value)
	{
		super(value);
	}

	public void decrease(int amount)
	{
		setValue(value - amount);
	}

	public void increase(int amount)
	{
		setValue(value + amount);
	}

}
