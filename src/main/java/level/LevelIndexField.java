/*
 * Connects Level.levelIndex to LevelSchema as an int field.
 */
package level;

import app.json.codec.typed.IntField;

/**
 * Maps Level.levelIndex as an int under the levelScoreAKey name.
 */
public class LevelIndexField extends IntField<Level>
{

    public final LevelSchema owner;

    public LevelIndexField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(Level object)
    {
        // Reads through the getCheckedValue method of the IntValue holder.
        return object.levelIndex.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Integer value)
    {
        // Writes into the holder that Level created instead of replacing it.
        object.levelIndex.setValue(value);
    }
}
