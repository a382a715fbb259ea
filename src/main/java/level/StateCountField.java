package level;

import app.json.codec.typed.IntField;

/**
 * Maps LevelState.timer as an int under the stateTimerKey name.
 */
public class StateCountField extends IntField<LevelState>
{

    public final StateSchema owner;

    public StateCountField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(LevelState object)
    {
        return object.timer.getCheckedValue();
    }
    @Override
    public void setValue(LevelState object, Integer value)
    {
        object.timer.setValue(value);
    }
}
