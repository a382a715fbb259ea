package app.config2;

import app.game.GameUtil;
import app.game2.GameContext;

/**
 * Static helpers passing a config's stored text to and from GameUtil.
 */
public class ConfigStore extends GameContext
{
	/**
	 * Writes text under the given name through GameUtil.
	 */
	public static final void write(String name, String text)
	{
		GameUtil.putString(name, text); 
	}

	/**
	 * Reads the text stored under the name, "{}" when nothing is stored.
	 */
	public static final String read(String name)
	{
		// Defaults to "{}", so a name that was never written reads as an empty JSON object instead
		// of null.
		return GameUtil.getString(name, "{}");
	}
}
