/*
 * Lets GridSchema get and set Grid.tileIds, the texture id of each cell, under the name and
 * serializer it is given.
 */
package level;

import app.collect.PrintList;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

public class TileIdsField extends MappedField<Grid, PrintList<PrintList<Integer>>>
{

    public final GridSchema owner;

    public TileIdsField(GridSchema owner, String fieldId,
                        TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public PrintList<PrintList<Integer>> getValue(Grid object)
    {
        // Returns the grid's own list, where LevelBuilder puts -1 for cells without a texture.
        return object.tileIds;
    }
    @Override
    public void setValue(Grid object, PrintList<PrintList<Integer>> value)
    {
        // Replaces the whole list; RowsField sets rows separately.
        object.tileIds = value;
    }
}
