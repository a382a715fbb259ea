/*
 * Holds the live state of a level, serialized through StateSchema. It keeps the Grid, the elapsed
 * time as a plain float, a direction, and holders for score, combo and time left.
 */
package level;

import app.board.sort.Direction;
import app.config.value2.FloatValue;
import app.config.value2.IntValue;
import app.config.value2.LongValue;
import app.game2.GameContext;
import app.json.codec.object.ReflectiveSerializer;

public class LevelState extends GameContext {

  public static final ReflectiveSerializer<LevelState> SCHEMA = new StateSchema(LevelState.class);
  public Grid grid;
  public float elapsed;
  public Direction direction;
  /**
   * The holders start non-null so their field mappers can use them at once.
   */
  public LongValue score = new LongValue();
  public IntValue combo = new IntValue();
  public FloatValue timeLeft = new FloatValue();
}
