/*
 * Pairs a Chainable target with a BaseScreen.BaseValue source; apply resolves the source's current
 * value and hands it, with the target, to the subclass's applyValue.
 */
package app.binding;

import ui.Chainable;
import app.base.BaseScreen;

public abstract class ValueBinding<TObject extends Chainable, TValue>
{
	public final TObject target;

	public final BaseScreen.BaseValue<TValue> valueSource;

	public ValueBinding(final TObject target, final BaseScreen.BaseValue<TValue> valueSource) {
		this.target = target;
		this.valueSource = valueSource;
	}

	abstract public void applyValue(final TObject p0, final TValue p1);

	public final void apply() {
		this.applyValue(this.target, this.valueSource.resolveValue());
	}
}
