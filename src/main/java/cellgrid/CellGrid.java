/*
 * Holds a grid of integer cell codes as a list of rows, checks it and turns it into JSON through
 * the shared SCHEMA. The column and row counts both read rows, and the width is taken from the
 * first row.
 */
package cellgrid;

import app.collect.PrintList;
import app.game2.GameContext;
import app.json.codec.object.ReflectiveSerializer;

public class CellGrid extends GameContext {

  public static final ReflectiveSerializer<CellGrid> SCHEMA = new CellGridSchema(CellGrid.class);
  public PrintList<PrintList<Integer>> rows;

  public String toJson() {
    return SCHEMA.serialize(this);
  }

  // All rows must have the same width and cells holding 2 must come in pairs
  public boolean isValid() {
    // Stays false unless every check passes, so any exception while reading rows, such as one from
    // null rows or a null cell, also ends as false.
    boolean valid = false;
    try {
      int width = rows.first().size();
      for (PrintList<Integer> row : rows) {
        if (row.size() != width) {
          return false;
        }
      }
      int count = 0;
      for (PrintList<Integer> row : rows) {
        for (Integer cell : row) {
          if (cell.intValue() == 2) {
            count++;
          }
        }
      }
      // Example: four cells holding 2 pass this check, and three fail it.
      if (count % 2 != 0) {
        return false;
      }
      valid = true;
    } catch (Exception e) {}
    return valid;
  }

  public int columnCount() {
    return rows.first().size();
  }

  public int rowCount() {
    return rows.size();
  }
}
