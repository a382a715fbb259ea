/*
 * Holds a board as rows of cell codes plus tileIds, a same-shaped list with a texture id per cell,
 * serialized through GridSchema.
 */
package level;

import app.collect.PrintList;
import app.game2.GameContext;
import app.json.codec.object.ReflectiveSerializer;

public class Grid extends GameContext {

  public static final ReflectiveSerializer<Grid> SCHEMA = new GridSchema(Grid.class);
  public PrintList<PrintList<Integer>> rows;
  public PrintList<PrintList<Integer>> tileIds;

  public int columnCount() {
    // The width comes from the first row only.
    return rows.first().size();
  }

  public int rowCount() {
    return rows.size();
  }
}
