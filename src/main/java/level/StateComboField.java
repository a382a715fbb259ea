/*
 * Connects LevelState.combo to StateSchema as an int field.
 */
package level;

import app.json.codec.typed.IntField;

/**
 * Maps LevelState.combo as an int under the stateTimerKey name.
 */
public class StateComboField extends IntField<LevelState>
{

    public final StateSchema owner;

    public StateComboField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(LevelState object)
    {
        // Unwraps the IntValue holder through getCheckedValue.
        return object.combo.getCheckedValue();
    }
    @Override
    public void setValue(LevelState object, Integer value)
    {
        // Sets the value inside the holder that LevelState created.
        object.combo.setValue(value);
    }
}
