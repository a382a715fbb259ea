package level;

import app.json.codec.typed.IntField;

/**
 * Maps Level.scoreA as an int under the levelScoreAKey name.
 */
public class LevelScoreField extends IntField<Level>
{

    public final LevelSchema owner;

    public LevelScoreField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(Level object)
    {
        return object.scoreA.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Integer value)
    {
        object.scoreA.setValue(value);
    }
}
