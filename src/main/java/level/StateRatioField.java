package level;

import app.json.codec.typed.FloatField;

/**
 * Maps the FloatValue LevelState.score under the stateScoreKey name.
 */
public class StateRatioField extends FloatField<LevelState>
{

    public final StateSchema owner;

    public StateRatioField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Float getValue(LevelState object)
    {
        return object.score.getCheckedValue();
    }
    @Override
    public void setValue(LevelState object, Float value)
    {
        object.score.setValue(value);
    }
}
