package app.registry.ids;

/**
 * Hands out 1, 2, 3 ... in call order.
 */
public class Counter
{
  public int count;

  public int next()
  {
    // Pre-increment, so count always equals the last number handed out.
    return ++count;
  }
}
