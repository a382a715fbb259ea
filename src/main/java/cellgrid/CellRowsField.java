/*
 * Lets the CellGrid serializer get and set CellGrid.rows under a given field name, passing the
 * nested rows to the serializer it was built with.
 */
package cellgrid;

import app.collect.PrintList;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

public class CellRowsField extends MappedField<CellGrid, PrintList<PrintList<Integer>>>
{

    public final CellGridSchema owner;

    public CellRowsField(CellGridSchema owner, String fieldId,
                         TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public PrintList<PrintList<Integer>> getValue(CellGrid object)
    {
        // Returns the grid's own list, so the serializer reads the live data.
        return object.rows;
    }
    @Override
    public void setValue(CellGrid object, PrintList<PrintList<Integer>> value)
    {
        // Replaces rows as a whole with the decoded list.
        object.rows = value;
    }
}
