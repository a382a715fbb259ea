/*
 * Connects the plain float LevelState.elapsed to StateSchema as a float field.
 */
package level;

import app.json.codec.typed.FloatField;

/**
 * Maps the plain float LevelState.elapsed, boxed and unboxed on access.
 */
public class StateElapsedField extends FloatField<LevelState>
{

    public final StateSchema owner;

    public StateElapsedField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Float getValue(LevelState object)
    {
        return object.elapsed;
    }
    @Override
    public void setValue(LevelState object, Float value)
    {
        // elapsed is a primitive, so unboxing a null Float here throws NullPointerException.
        object.elapsed = value;
    }
}
