/*
 * Keeps a value, its toString text and a short hash over both in public fields. setValue and
 * getCheckedValue recompute the hash and compare it with the stored signature before acting. On a
 * mismatch they dispose the manager, log the state and exit the game. The constructor and setValue
 * end with updateSignature, so changes made through them leave the holder signed.
 */
package app.config.value2;

import app.game.GameUtil;
import app.game2.GameContext;
import app.util.ObjectUtils;
import app.util.TextUtils;

/*
 * Holds a value with its text and a signature over both; a signature
 * mismatch means the value was changed from outside and ends the game.
 */
public class ValueHolder<T> extends GameContext
{
	/**
	 * Describes the object as text through ObjectUtils, then shortens it with TextUtils to a width
	 * of 10.
	 */
	public static final String hashOf(Object data)
	{
		String text = ObjectUtils.describe(data);
		int width = 10;

		return TextUtils.shorten(text, width);
	}

	public String signature;
	public T value;
	public String valueString;

	public ValueHolder(T value)
	{
		this.value = value;
		// A null value throws here on toString.
		this.valueString = value.toString();

		this.updateSignature();
	}

	public void setValue(T newValue)
	{
		// The check runs before assignment, so a holder whose stored fields no longer match is
		// never re-signed over.
		if (isSignatureValid())
		{
			this.value = newValue;
			this.valueString = value.toString();

			this.updateSignature();
		}
		else
		{
			GameContext.disposeManager();

			GameUtil.logException(new RuntimeException("value: " + value + ",  valueS: "
									+ valueString + ", newValue: " + newValue));

			GameUtil.exitGame();
		}
	}

	public final String computeSignature()
	{
		final String valueHash = hashOf(value);
		// Hashes the value's hash joined with the text's hash. Changing either value or
		// valueString alone therefore breaks the match.
		final String fullHash = hashOf(valueHash + hashOf(valueString));

		return fullHash;
	}

	public boolean isSignatureValid()
	{
		final String expected = computeSignature();
		// A null signature never equals the computed string, so it counts as invalid.
		final boolean isValid = expected.equals(signature);

		return isValid;
	}

	public void updateSignature()
	{
		final String expected = computeSignature();

		this.signature = expected;
	}

	public T getValue()
	{
		return value;
	}

	public T getCheckedValue()
	{
		if (isSignatureValid())
			return value;
		else
		{
			GameContext.disposeManager();

			GameUtil.logException(new RuntimeException("value: " + value + ", valueS: " + valueString));
			GameUtil.exitGame();	

			// Reached only if exitGame returns, and then callers get null.
			return null;
		}
	}
}
