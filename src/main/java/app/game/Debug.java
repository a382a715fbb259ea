package app.game;

/**
 * The debug flag and log, under the name the widgets use; the members are AngleUtils'.
 */
public abstract class Debug extends AngleUtils {
}
