package level;

import app.board.sort.Direction;
import app.config.value2.FloatValue;
import app.config.value2.IntValue;
import app.config.value2.LongValue;
import app.game2.GameContext;
import app.json.codec.object.ReflectiveSerializer;

/**
 * Per-level state; grid is null until set.
 */
public class LevelState extends GameContext {

  public static final ReflectiveSerializer<LevelState> SCHEMA = new StateSchema(LevelState.class);
  public Grid grid;
  public float ratio;
  public Direction color;
  public LongValue moves = new LongValue();
  public IntValue timer = new IntValue();
  public FloatValue score = new FloatValue();
}
