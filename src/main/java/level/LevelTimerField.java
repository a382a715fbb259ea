package level;

import app.json.codec.typed.LongField;

/**
 * Maps Level.moves as a long under the levelMovesKey name.
 */
public class LevelTimerField extends LongField<Level>
{

    public final LevelSchema owner;

    public LevelTimerField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Long getValue(Level object)
    {
        // Reads through getCheckedValue rather than the raw holder.
        return object.moves.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Long value)
    {
        object.moves.setValue(value);
    }
}
