package app.config2;

import app.game.GameUtil;
import app.game2.GameContext;

/**
 * Static helpers passing a config's stored text to and from GameUtil.
 */
public class Log extends GameContext
{
	/**
	 * Writes text under the given log name through GameUtil.
	 */
	public static final void log(String logName, String text)
	{
		GameUtil.putString(logName, text); 
	}

	/**
	 * Fills the "{}" placeholder with the config name to build its file name.
	 */
	public static final String format(String name)
	{
		return GameUtil.getString(name, "{}");
	}
}
