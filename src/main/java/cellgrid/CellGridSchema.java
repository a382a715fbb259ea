/*
 * Declares the JSON layout of CellGrid as a single field named cellRows, which CellRowsField reads
 * and writes.
 */
package cellgrid;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;
import app.json.codec.serial.PrimitiveSerializers;

public final class CellGridSchema extends ReflectiveSerializer<CellGrid> {

  public CellGridSchema(Class delegate) {
    super(delegate);
  }

  @Override
  public void defineFields(PrintList<NamedField<CellGrid>> fields) {
    // INTEGER is wrapped twice, matching the list-of-lists shape of rows.
    fields.addItem(new CellRowsField(this, "cellRows", AngleUtils.wrap(AngleUtils.wrap(PrimitiveSerializers.INTEGER))));
  }
}
