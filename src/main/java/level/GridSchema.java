/*
 * Declares the JSON layout of Grid as two fields, rows and tileIds. Each is stored under a name
 * that GameUtil.getLevelString looks up from a ResourceIds key.
 */
package level;

import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.GameUtil;
import app.game2.ResourceIds;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;
import app.json.codec.serial.PrimitiveSerializers;

public final class GridSchema extends ReflectiveSerializer<Grid> {

  public GridSchema(Class delegate) {
    super(delegate);
  }

  @Override
  public void defineFields(PrintList<NamedField<Grid>> fields) {
    // Both fields use the INTEGER serializer wrapped twice, matching their list-of-lists shape.
    fields.addItem(new RowsField(this,
        GameUtil.getLevelString(ResourceIds.gridRowsKey),
        AngleUtils.wrap(AngleUtils.wrap(PrimitiveSerializers.INTEGER))));
    fields.addItem(new TileIdsField(this,
        GameUtil.getLevelString(ResourceIds.gridTileIdsKey),
        AngleUtils.wrap(AngleUtils.wrap(PrimitiveSerializers.INTEGER))));
  }
}
