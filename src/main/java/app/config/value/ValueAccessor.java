/*
 * Float field that reads and writes a FloatConfig's value for the serializer, under the key given
 * at construction, such as "value".
 */
package app.config.value;

import app.json.codec.typed.FloatField;

public class ValueAccessor extends FloatField<FloatConfig>
{
    public final ConfigType type;

    public ValueAccessor(ConfigType Type, String key) {
        super(key);
        type = Type;
    }

    @Override public Float getValue(FloatConfig object) {
        return object.value;
    }

    @Override public void setValue(FloatConfig object, Float value) {
        object.value = value;
    }
}
