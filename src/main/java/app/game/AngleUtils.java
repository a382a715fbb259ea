package app.game;

import app.collect.PrintList;
import app.events.callbacks.Action;
import app.game2.GameContext;
import app.hud.Anchor;
import app.hud.HudLayout;
import app.json.codec.serial.TypeSerializer;
import app.scale.ScreenRatio;
import app.scale.ScreenScale;
import app.state.params.ConfigBuilder;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import elnedor.DebugLog;
import elnedor.Time;
import elnedor.Vector2;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.IntStream;
import triggers.Level;
import ui.Widget;

/**
 * Static helpers shared by the whole game: platform and debug flags, logging, key polling, time,
 * small math and text helpers, reflection and the JSON list codecs.
 */
public abstract class AngleUtils extends GameConfig {
	public static boolean desktop;
	public static boolean firstLaunch;

	public static boolean isDesktop() {
		return desktop;
	}

	/**
	 * Desktop builds are the debug builds: GameUtil uses the debug banner whenever isDesktop().
	 */
	public static boolean isDebug() {
		return desktop;
	}

	/**
	 * These aliases all return isDebug, so each of them follows desktop.
	 */
	public static boolean isDebugBuild() {
		return isDebug();
	}

	public static boolean isDebugMode() {
		return isDebug();
	}

	public static boolean isDebugEnabled() {
		return isDebug();
	}

	public static boolean isDevMode() {
		return isDebug();
	}

	public static boolean isCheatEnabled() {
		return isDebug();
	}

	/**
	 * Always the opposite of isDebug, and therefore of desktop.
	 */
	public static boolean isRelease() {
		return !isDebug();
	}

	/**
	 * Always false.
	 */
	public static boolean isLocked() {
		return false;
	}

	public static boolean isFirstLaunch() {
		return firstLaunch;
	}

	public static boolean isTablet() {
		return GameContext.isTablet();
	}

	public static boolean isPortrait() {
		return ScreenScale.screenHelper.isPortrait();
	}

	/**
	 * Same value as isPortrait.
	 */
	public static boolean isRotated() {
		return isPortrait();
	}

	public static boolean isScaled() {
		return ScreenScale.screenHelper.isFullscreen();
	}

	public static float fitScale(ScreenRatio ratio) {
		// A screen aspect of 2 over a ratio of 1.6 gives 1.25.
		return GameUtil.screenAspect / ratio.ratio();
	}

	/**
	 * On desktop the fake banner is pinned to the top, so the top bar and the board start below it.
	 */
	public static float topInset() {
		return isDesktop() ? getBannerHeight() : 0;
	}

	public static float bottomInset() {
		return 0;
	}

	/**
	 * A standard 320x50 banner stretched over the design width.
	 */
	public static float getBannerHeight() {
		// A design width of 640 gives 100.
		return GameConfig.designWidth * 50 / 320;
	}

	/**
	 * A negative depth writes the bare text; otherwise the location of the caller that many frames
	 * up is appended.
	 */
	public static void log(Object o, int depth) {
		System.out.println(depth < 0 ? String.valueOf(o) : o + " " + DebugLog.getCallerLocation(depth + 2));
	}

	public static void log(Object o) {
		log(o, 1);
	}

	/**
	 * Goes to standard error, with no caller location added.
	 */
	public static void logWarning(Object o) {
		System.err.println(o);
	}

	public static void print(Object o) {
		DebugLog.print(o);
	}

	public static void printLine(String text, int depth) {
		// Adds one to depth to cover printLine's own frame, just as log(Object) passes 1.
		log(text, depth + 1);
	}

	public static void logValues(Object... values) {
		log(Arrays.toString(values), 1);
	}

	public static void logEvent(String name) {
		// Sends the event with a fresh ConfigBuilder.
		GameUtil.logEvent(name, new ConfigBuilder());
	}

	public static void showMessage(String text) {
		HudLayout.show("message", text, Color.WHITE, Anchor.MID);
	}

	public static void showValue(float value) {
		HudLayout.show("value", String.valueOf(value), Color.WHITE, Anchor.MID);
	}

	public static void setWatch(String key, Object value, Color color) {
		HudLayout.show(key, String.valueOf(value), color, Anchor.LEFT);
	}

	/**
	 * isPressed and isReached are true only on the frame the key goes down. isHeld is true on
	 * every frame while the key stays down.
	 */
	public static boolean isPressed(Level level) {
		return Gdx.input.isKeyJustPressed(level.value);
	}

	public static boolean isReached(Level level) {
		return Gdx.input.isKeyJustPressed(level.value);
	}

	public static boolean isHeld(Level level) {
		return Gdx.input.isKeyPressed(level.value);
	}

	public static float deltaTime(Time.TimeOverride timeOverride) {
		return Time.getDelta(timeOverride);
	}

	public static float secondsSince(long nanos) {
		// nanos must come from System.nanoTime. A gap of 1.5e9 ns gives 1.5.
		return (System.nanoTime() - nanos) / 1e9f;
	}

	// Caps the frame delta at the given step.
	public static float atMost(float value, float cap) {
		return Math.min(value, cap);
	}

	/**
	 * Queues the action for the start of the next frame; actions posted while the queue runs wait
	 * for the frame after. The action is dropped if its owner widget is gone by then.
	 */
	public static void post(Action action, Object owner) {
		Gdx.app.postRunnable(() -> {
			// Owners that are not widgets, null included, always run. A widget owner runs only
			// while it is visible.
			if (!(owner instanceof Widget) || ((Widget) owner).isVisible())
				action.run();
		});
	}

	public static void register(Action tick, Object owner) {
		// Runs the tick once, right away, and does not keep it. The owner is ignored.
		tick.run();
	}

	public static void reloadSettings() {
		GameContext.loadSettings();
	}

	public static Iterable<Integer> range(int count) {
		// Each iteration starts again from 0. A count of 0 or less yields nothing.
		return () -> IntStream.range(0, count).iterator();
	}

	public static int min(int a, int b) {
		return Math.min(a, b);
	}

	public static int max(int a, int b) {
		return Math.max(a, b);
	}

	public static int minInt(int a, int b) {
		return Math.min(a, b);
	}

	public static float minFloat(float a, float b) {
		return Math.min(a, b);
	}

	public static float clamp(float value, float min, float max) {
		return MathUtils.clamp(value, min, max);
	}

	/**
	 * Raises index to min when it is below it, so maxInt(-1, 0) is 0.
	 */
	public static int maxInt(int index, int min) {
		return Math.max(index, min);
	}

	public static int round(float value) {
		return Math.round(value);
	}

	public static double round(double value, int digits) {
		double scale = Math.pow(10, digits);
		// round(3.14159, 2) gives 3.14. Negative digits round left of the point, so round(1234,
		// -2) gives 1200.
		return Math.round(value * scale) / scale;
	}

	public static float roundTo(float value, int digits) {
		return (float) round(value, digits);
	}

	/**
	 * Offset of item index in a row of count items spaced by step, centred on zero.
	 */
	public static float spread(int index, float step, int count) {
		// With 3 items and step 10, the offsets are -10, 0 and 10. With 4 items they are -15, -5,
		// 5 and 15.
		return (index - (count - 1) / 2f) * step;
	}

	public static float minOf(float[] values) {
		// Reading values[0] throws on an empty array.
		float min = values[0];
		for (float v : values)
			min = Math.min(min, v);
		return min;
	}

	public static int product(int a, int b) {
		return a * b;
	}

	/**
	 * Centre of a cell in a grid centred on zero; row 0 is the top row.
	 */
	public static Vector2 cellCenter(int column, float width, int columns, int row, float height, int rows) {
		// The row is negated because y points up. With 3 rows of height 10, row 0 sits at y 10.
		return new Vector2(spread(column, width, columns), -spread(row, height, rows));
	}

	public static float angleBetween(Vector2 to, Vector2 from) {
		return from.angleTo(to);
	}

	public static boolean randomBool() {
		return MathUtils.randomBoolean();
	}

	public static boolean equal(String a, String b) {
		// Null-safe: two nulls count as equal.
		return Objects.equals(a, b);
	}

	public static boolean differs(String a, String b) {
		return !equal(a, b);
	}

	public static String toText(Object o) {
		return String.valueOf(o);
	}

	public static String padRight(String text, int width) {
		// Pads with spaces on the right. Text longer than width is kept whole, not cut.
		return String.format("%-" + width + "s", text);
	}

	// Hidden strings are handed back as they are.
	public static String decode(String text, int shift) {
		return text;
	}

	public static String decodeString(String text, int shift) {
		return text;
	}

	public static String unscramble(String text, int shift) {
		return text;
	}

	public static <T> T newInstance(Class<T> type) {
		try {
			// The type needs a no-argument constructor. Reflective failures are rethrown
			// unchecked, with the cause kept.
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public static JsonValue parseJson(String json) {
		return new JsonReader().parse(json);
	}

	/**
	 * Codec for a list whose items go through the given codec.
	 */
	public static <T> TypeSerializer<PrintList<T>> wrap(final TypeSerializer<T> item) {
		return new TypeSerializer<PrintList<T>>(JsonValue.ValueType.array) {
			@Override
			public PrintList<T> parse(JsonValue value) {
				PrintList<T> list = new PrintList<>();
				// Items are read in their JSON array order.
				for (JsonValue child : value)
					list.addItem(item.fromJsonValue(child));
				return list;
			}

			@Override
			public void populate(JsonValue json, PrintList<T> list) {
				for (T t : list)
					json.addChild(item.toJsonValue(t));
			}
		};
	}

	/**
	 * Codec for a list of enum constants stored by name.
	 */
	public static <E extends Enum<E>> TypeSerializer<PrintList<E>> wrapClass(final Class<E> type) {
		return wrap(new TypeSerializer<E>(JsonValue.ValueType.stringValue) {
			@Override
			public E parse(JsonValue value) {
				// A name with no matching constant throws IllegalArgumentException.
				return Enum.valueOf(type, value.asString());
			}

			@Override
			public void populate(JsonValue json, E value) {
				// Stored by name(), so renaming a constant makes saved values unreadable.
				json.set(value.name());
			}
		});
	}
}
