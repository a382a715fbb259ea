package level;

import app.json.codec.typed.LongField;

/**
 * Maps LevelState.moves as a long under the stateMovesKey name.
 */
public class StateSeedField extends LongField<LevelState>
{

    public final StateSchema owner;

    public StateSeedField(StateSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Long getValue(LevelState object)
    {
        return object.moves.getCheckedValue();
    }
    @Override
    public void setValue(LevelState object, Long value)
    {
        object.moves.setValue(value);
    }
}
