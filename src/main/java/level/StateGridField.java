/*
 * Lets StateSchema get and set LevelState.grid, nesting the whole Grid through the serializer it
 * is given.
 */
package level;

import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

public class StateGridField extends MappedField<LevelState, Grid>
{

    public final StateSchema owner;

    public StateGridField(StateSchema owner, String fieldId,
                          TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public Grid getValue(LevelState object)
    {
        // Null until a grid is assigned or decoded.
        return object.grid;
    }
    @Override
    public void setValue(LevelState object, Grid value)
    {
        object.grid = value;
    }
}
