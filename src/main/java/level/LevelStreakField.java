/*
 * Connects Level.streak to LevelSchema as an int field.
 */
package level;

import app.json.codec.typed.IntField;

/**
 * Maps Level.streak as an int under the levelScoreCKey name.
 */
public class LevelStreakField extends IntField<Level>
{

    public final LevelSchema owner;

    public LevelStreakField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(Level object)
    {
        // Unwraps the holder through getCheckedValue.
        return object.streak.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Integer value)
    {
        // Writes into the holder that Level created rather than swapping it.
        object.streak.setValue(value);
    }
}
