/*
 * Lets LevelSchema get and set Level.counts, a flat list of integers, under the name and
 * serializer it is given.
 */
package level;

import app.collect.PrintList;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

public class LevelCountsField extends MappedField<Level, PrintList<Integer>>
{

    public final LevelSchema owner;

    public LevelCountsField(LevelSchema owner, String fieldId,
                              TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public PrintList<Integer> getValue(Level object)
    {
        // Returns the level's own list; a level whose counts was never set gives null.
        return object.counts;
    }
    @Override
    public void setValue(Level object, PrintList<Integer> value)
    {
        // Replaces the list as a whole.
        object.counts = value;
    }
}
