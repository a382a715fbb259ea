/*
 * Connects LevelState.score to StateSchema as a long field.
 */
package level;

import app.json.codec.typed.LongField;

/**
 * Maps LevelState.score as a long under the stateMovesKey name.
 */
public class StateScoreField extends LongField<LevelState>
{

    public final StateSchema owner;

    public StateScoreField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Long getValue(LevelState object)
    {
        // Reads the LongValue through getCheckedValue.
        return object.score.getCheckedValue();
    }
    @Override
    public void setValue(LevelState object, Long value)
    {
        // Sets the value inside the holder that LevelState created.
        object.score.setValue(value);
    }
}
