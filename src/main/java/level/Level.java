/*
 * Holds a saved level, serialized through LevelSchema: its current LevelState, a list of counts,
 * holders for score and index values, and a list of directions.
 */
package level;

import app.board.sort.Direction;
import app.collect.PrintList;
import app.config.value2.IntValue;
import app.config.value2.LongValue;
import app.game2.GameContext;
import app.json.codec.object.ReflectiveSerializer;

public class Level extends GameContext {

  public static final ReflectiveSerializer<Level> SCHEMA = new LevelSchema(Level.class);
  public LevelState state;
  public PrintList<Integer> counts;
  /**
   * The holders start filled so that the int and long field mappers can read and write them at
   * once; state and counts stay null until they are set.
   */
  public LongValue totalScore = new LongValue();
  public IntValue levelIndex = new IntValue();
  public IntValue stage = new IntValue();
  public IntValue streak = new IntValue();
  public PrintList<Direction> directions = new PrintList<Direction>();
}
