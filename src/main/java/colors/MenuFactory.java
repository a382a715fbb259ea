package colors;

/**
 * The menu factory GameContext keeps; nothing reads it yet.
 */
public class MenuFactory {
}
