/*
 * Float holder whose increase and decrease go through setValue, so each change is checked against
 * the signature and then re-signed.
 */
package app.config.value2;

import app.json.codec.object.ReflectiveSerializer;

public class FloatValue extends ValueHolder<Float>
{
	public FloatValue()
	{
		this(0);
	}

	public static final ReflectiveSerializer<FloatValue> TYPE = new FloatType(FloatValue.class); 

	public FloatValue(float value)
	{
		super(value);
	}

	public void decrease(float amount)
	{
		setValue(value - amount);
	}

	public void increase(float amount)
	{
		setValue(value + amount);
	}

}
