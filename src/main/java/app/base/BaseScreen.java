/*
 * Defines a context subclass whose resolveValue returns what subclasses compute in computeValue.
 */
package app.base;

import app.game.GameUtil;
import app.game2.GameContext;

public class BaseScreen {
	
	public abstract static class BaseValue<TValue> extends GameContext {
		
		public TValue resolveValue() {
			// Only a default branch exists, so every language reaches computeValue.
			switch (GameUtil.gameData.data.language) {
				default:
					return computeValue();
			}
		}
		
		public abstract TValue computeValue();
	}
	
}
