/*
 * Keeps a ListCursor of ValueBinding objects that callers register with addBinding and drop with
 * removeBinding, which returns the list's remove result.
 */
package app.binding;

import app.collect.ListCursor;
import app.game2.GameContext;

public class BindingHost extends GameContext
{
	public ListCursor<ValueBinding> listeners;

	public BindingHost() {
		this.listeners = new ListCursor<ValueBinding>();
	}

	public void addBinding(final ValueBinding binding) {
		this.listeners.add(binding);
	}

	public boolean removeBinding(final ValueBinding binding) {
		return this.listeners.remove(binding);
	}
}
