package app.game;

/**
 * A named text filter whose filter step returns every input unchanged.
 */
public final class NamedTextFilter extends Clock.TextFilter {

	public NamedTextFilter(String name) {
		super(name);
	}

	@Override
	public String filter(String text) {
		return text;
	}
}
