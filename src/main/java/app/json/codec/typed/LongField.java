/*
 * Long attribute accessed through getValue and setValue; LONG's addFieldIfChanged decides from now
 * and was whether the attribute is written.
 */
package app.json.codec.typed;

import app.json.codec.serial.PrimitiveSerializers;
import app.json.codec.property.TypedField;

import com.badlogic.gdx.utils.JsonValue;

public abstract class LongField<TMainClass>
    extends TypedField<TMainClass, Long>
{
    public LongField(String name) {
        super(name);
    }

    @Override
    public void writeDiff(
            JsonValue bag,
            TMainClass now, TMainClass was)
    {
        PrimitiveSerializers.LONG.addFieldIfChanged(bag, name, getValue(now), getValue(was));
    }

    @Override
    public void readDiff(
            TMainClass value,
            JsonValue bag, TMainClass prev)
    {
        // An absent key makes readField return prev's value, which setValue then stores on value.
        setValue(value, PrimitiveSerializers.LONG
                .readField(bag, name, getValue(prev)));
    }
}
