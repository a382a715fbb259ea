package level;

import app.json.codec.typed.IntField;

/**
 * Maps Level.scoreC as an int under the levelScoreCKey name.
 */
public class LevelComboField extends IntField<Level>
{

    public final LevelSchema owner;

    public LevelComboField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(Level object)
    {
        return object.scoreC.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Integer value)
    {
        object.scoreC.setValue(value);
    }
}
