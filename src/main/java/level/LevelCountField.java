package level;

import app.json.codec.typed.IntField;

/**
 * Maps Level.scoreB as an int under the levelScoreBKey name.
 */
public class LevelCountField extends IntField<Level>
{

    public final LevelSchema owner;

    public LevelCountField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(Level object)
    {
        return object.scoreB.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Integer value)
    {
        object.scoreB.setValue(value);
    }
}
