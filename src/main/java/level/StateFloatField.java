package level;

import app.json.codec.typed.FloatField;

/**
 * Maps the plain float LevelState.ratio, boxed and unboxed on access.
 */
public class StateFloatField extends FloatField<LevelState>
{

    public final StateSchema owner;

    public StateFloatField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Float getValue(LevelState object)
    {
        return object.ratio;
    }
    @Override
    public void setValue(LevelState object, Float value)
    {
        object.ratio = value;
    }
}
