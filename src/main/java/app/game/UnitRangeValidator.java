/*
 * Accepts a Float from 0 to 1 inclusive; a null value throws on unboxing.
 */
package app.game;

import app.func.check.Checker;

public final class UnitRangeValidator extends Checker<Float> {

	@Override
	public boolean isValid(Float value) {
		return value >= 0 && value <= 1;
	}
}
