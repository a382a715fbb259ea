/*
 * Collects static constants and small helpers shared across the game. Console styles wrap text in
 * an escape code followed by a reset. NumberFormat shortens large values with one suffix per power
 * of a thousand, and now and elapsed measure time in seconds from nanosecond stamps. Several names
 * are aliases of one object, so changing one changes its alias too.
 */
package app.game;

import app.collect.PrintList;
import app.core.TimeFormat;
import app.event.impl.GraphicAction;
import app.units.NumberSuffixes;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import java.util.Comparator;
import java.util.Locale;
import triggers.Level;

/**
 * Shared constants: console styles and log tags, number and time formats, the clock, the colours,
 * the button effects and the keys the game polls.
 */
public class Clock {

	/**
	 * A console colour: toString gives its escape code, apply and format wrap text in it.
	 */
	public static final class Style {
		/**
		 * The escape sequence put in front of text; toString also returns it, so a Style can be
		 * concatenated straight into a string.
		 */
		public final String code;

		public Style(String code) {
			this.code = code;
		}

		public String apply(String text) {
			// The reset code is always appended, so the colour ends with the text instead of
			// running into later output.
			return code + text + "\u001b[0m";
		}

		public String format(String text) {
			return apply(text);
		}

		@Override
		public String toString() {
			return code;
		}
	}

	public static final Style HEADER = new Style("\u001b[1;36m");
	public static final Style MUTED = new Style("\u001b[90m");
	public static final Style VALUE = new Style("\u001b[37m");
	public static final Style HIGHLIGHT = new Style("\u001b[1;33m");
	public static final Style ACTIVE = new Style("\u001b[32m");
	public static final Style INACTIVE = new Style("\u001b[90m");
	public static final Style RESET = new Style("\u001b[0m");
	public static final Style DEFAULT = new Style("\u001b[39m");
	public static final Style text = new Style("\u001b[33m");
	public static final Style disableLog = new Style("\u001b[31m");
	public static final Style enableLog = new Style("\u001b[32m");
	public static final Style uiLog = new Style("\u001b[36m");
	/**
	 * formatter and traceHeader are the same object as MUTED, CHANGED is HIGHLIGHT, warningTag is
	 * WARN and traceFooter is RESET.
	 */
	public static final Style formatter = MUTED;

	public static final Style CHANGED = HIGHLIGHT;
	public static final Style WARN = new Style("\u001b[33m");
	public static final Style errorTag = new Style("\u001b[31m");
	public static final Style warningTag = WARN;
	public static final Style eventTag = new Style("\u001b[35m");
	public static final Style traceHeader = MUTED;
	public static final Style traceFooter = RESET;
	public static final String logPrefix = "> ";
	public static final String PREFIX = "Prefs ";
	public static final String startOffset = "\n";
	public static final String LOG_PREFIX = logPrefix;
	public static final String LOG_SEPARATOR = "| ";

	public static String pad(int value, int width) {
		// Right-aligns in a field of the given width, e.g. pad(42, 5) gives three spaces then 42;
		// a wider number is not cut.
		return String.format("%" + width + "d", value);
	}

	public abstract static class TextFilter {
		public final String name;

		public TextFilter(String name) {
			this.name = name;
		}

		public abstract String filter(String text);
	}

	public static final TextFilter systemFilter = new NamedTextFilter("system");

	/**
	 * Writes large numbers with the suffix of their power of a thousand, e.g. 12300 as 12.3k.
	 */
	public static final class NumberFormat {
		public final PrintList<NumberSuffixes.Suffix> suffixes = new NumberSuffixes().suffixes;

		public String format(long value) {
			return formatDouble(value);
		}

		public String formatInt(int value) {
			return format(value);
		}

		public String formatFloat(float value) {
			return formatDouble(value);
		}

		/**
		 * Divides by 1000 while the magnitude is at least 1000 and a larger suffix is left, so the
		 * last suffix is the cap. Example: 12300 becomes 12.3 with i = 1 and prints as 12.3 plus
		 * suffixes.get(1); 950 keeps i = 0 and prints rounded as 950.
		 */
		public String formatDouble(double value) {
			int i = 0;
			while (Math.abs(value) >= 1000 && i < suffixes.size() - 1) {
				value /= 1000;
				i++;
			}
			if (i == 0)
				return String.valueOf(Math.round(value));
			// Locale.ROOT keeps a dot as the decimal separator whatever the device locale.
			return String.format(Locale.ROOT, "%.1f", value) + suffixes.get(i);
		}
	}

	public static final NumberFormat numberFormat = new NumberFormat();

	public static String formatTime(int seconds) {
		return TimeFormat.format(seconds);
	}

	public static long now() {
		// nanoTime has no fixed origin, so its values only mean something as differences, as in
		// elapsed.
		return System.nanoTime();
	}

	public static float elapsed(long now, long start) {
		// Nanoseconds to seconds: a difference of 1500000000 gives 1.5f.
		return (now - start) / 1e9f;
	}

	/**
	 * Uses Float.compare order, in which negative zero sorts before zero and NaN after every other
	 * value.
	 */
	public static final Comparator<Float> FLOAT_ORDER = Float::compare;

	/**
	 * The copy constructor keeps these colours from sharing state with libGDX's own constants.
	 */
	public static final Color primary = new Color(Color.GOLD);
	public static final Color secondary = new Color(Color.ORANGE);
	public static final Color neutral = new Color(Color.WHITE);
	public static final Color muted = new Color(Color.LIGHT_GRAY);
	public static final Color primaryTint = new Color(1f, 0.85f, 0.4f, 1f);
	public static final Color secondaryTint = new Color(0.6f, 0.85f, 1f, 1f);
	public static final Color tertiaryTint = new Color(0.7f, 1f, 0.6f, 1f);
	public static final Color neutralTint = new Color(Color.WHITE);
	public static final Color accentTint = new Color(1f, 0.6f, 0.6f, 1f);
	public static final Color loadedColor = new Color(Color.GREEN);
	public static final Color loadingColor = new Color(Color.YELLOW);
	public static final Color failedColor = new Color(Color.RED);
	public static final Color shadowColor = new Color(0f, 0f, 0f, 0.6f);
	/**
	 * JIN is the same object as shadowColor, not just an equal one, so a change to either shows in
	 * both; COLOR_ON shares loadedColor the same way.
	 */
	public static final Color JIN = shadowColor;
	public static final Color titleText = new Color(Color.BLACK);
	public static final Color buttonFill = new Color(Color.WHITE);
	public static final Color failText = new Color(Color.RED);
	public static final Color successText = new Color(Color.GREEN);
	public static final Color bannerText = new Color(Color.BLACK);
	public static final Color COLOR_ON = loadedColor;
	public static final Color COLOR_OFF = new Color(Color.GRAY);
	public static final Color hudStyle = new Color(0f, 0f, 0f, 0.5f);

	public static final GraphicAction pressEffect = new TintGray();
	public static final GraphicAction defaultEffect = new TintNeutral();
	public static final GraphicAction buttonStyle = new FadeTo50();

	/**
	 * Each Level wraps a libGDX key code, and each group of keys gets its own static instance.
	 */
	public static final class KeySet {
		public final Level back = new Level(Keys.BACK);
		public final Level escape = new Level(Keys.ESCAPE);
		public final Level previous = new Level(Keys.PAGE_UP);
		public final Level next = new Level(Keys.PAGE_DOWN);
	}

	public static final KeySet keys = new KeySet();

	public static final class HotKeys {
		public final Level resetScaleKey = new Level(Keys.NUM_0);
		public final Level fastScaleKey = new Level(Keys.NUM_5);
		public final Level zoomInKey = new Level(Keys.EQUALS);
		public final Level zoomInAltKey = new Level(Keys.NUMPAD_ADD);
		public final Level zoomOutKey = new Level(Keys.MINUS);
		public final Level resumeKey = new Level(Keys.R);
		public final Level updateKey = new Level(Keys.U);
		public final Level toggleWatchKey = new Level(Keys.W);
	}

	public static final HotKeys hotkeys = new HotKeys();

	public static final class Triggers {
		public final Level boardRefresh = new Level(Keys.F9);
		public final Level barUpdate = new Level(Keys.F10);
	}

	public static final Triggers triggers = new Triggers();

	// The desktop panel's key that switches node selecting.
	public static final class EventHub {
		public final Level triggers = new Level(Keys.S);
	}

	public static final EventHub eventHub = new EventHub();
}
