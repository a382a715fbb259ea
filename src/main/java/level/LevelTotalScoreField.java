/*
 * Connects Level.totalScore to LevelSchema as a long field.
 */
package level;

import app.json.codec.typed.LongField;

/**
 * Maps Level.totalScore as a long under the levelMovesKey name.
 */
public class LevelTotalScoreField extends LongField<Level>
{

    public final LevelSchema owner;

    public LevelTotalScoreField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Long getValue(Level object)
    {
        // Reads the LongValue through getCheckedValue.
        return object.totalScore.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Long value)
    {
        // Sets the value inside the existing holder.
        object.totalScore.setValue(value);
    }
}
