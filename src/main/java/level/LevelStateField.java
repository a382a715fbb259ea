/*
 * Lets LevelSchema get and set Level.state, nesting the whole LevelState through the serializer it
 * is given.
 */
package level;

import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

public class LevelStateField extends MappedField<Level, LevelState>
{

    public final LevelSchema owner;

    public LevelStateField(LevelSchema owner, String fieldId,
                           TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public LevelState getValue(Level object)
    {
        // Null until a state is assigned or decoded.
        return object.state;
    }
    @Override
    public void setValue(Level object, LevelState value)
    {
        // Replaces the state object as a whole.
        object.state = value;
    }
}
