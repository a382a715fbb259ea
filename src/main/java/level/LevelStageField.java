/*
 * Connects Level.stage to LevelSchema as an int field.
 */
package level;

import app.json.codec.typed.IntField;

/**
 * Maps Level.stage as an int under the levelScoreBKey name.
 */
public class LevelStageField extends IntField<Level>
{

    public final LevelSchema owner;

    public LevelStageField(LevelSchema owner, String fieldId)
    {
        super(fieldId);
        this.owner = owner;
    }
    @Override
    public Integer getValue(Level object)
    {
        // Unwraps the IntValue holder through getCheckedValue.
        return object.stage.getCheckedValue();
    }
    @Override
    public void setValue(Level object, Integer value)
    {
        // Sets the value inside the existing holder rather than replacing it.
        object.stage.setValue(value);
    }
}
