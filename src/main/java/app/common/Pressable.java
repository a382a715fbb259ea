package app.common;

/**
 * Something a screen enables and disables with itself: press enables it, unpress disables it.
 */
public interface Pressable
{
    /**
     * Returns a Pressable, so press and unpress calls can be chained.
     */
    Pressable press();

    Pressable unpress();
}
