package app.game;

import app.event.validate.Validator;

/**
 * Accepts values from 0 to 1 inclusive. A null Float throws when it is unboxed.
 */
public final class UnitRangeValidator extends Validator<Float> {

	@Override
	public boolean accepts(Float field) {
		return field >= 0 && field <= 1;
	}
}
