/*
 * Connects LevelState.timeLeft to StateSchema as a float field.
 */
package level;

import app.json.codec.typed.FloatField;

/**
 * Maps the FloatValue LevelState.timeLeft under the stateScoreKey name.
 */
public class StateTimeLeftField extends FloatField<LevelState>
{

    public final StateSchema owner;

    public StateTimeLeftField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Float getValue(LevelState object)
    {
        // Reads the FloatValue holder through getCheckedValue.
        return object.timeLeft.getCheckedValue();
    }
    @Override
    public void setValue(LevelState object, Float value)
    {
        // Writes into the existing holder rather than replacing it.
        object.timeLeft.setValue(value);
    }
}
