/*
 * Boolean field that reads and writes a FloatConfig's remoted flag for the serializer, under the
 * key given at construction, such as "isRemoted".
 */
package app.config.value;

import app.json.codec.typed.BooleanField;

public class RemotedAccessor extends BooleanField<FloatConfig>
{
    public final ConfigType type;

    public RemotedAccessor(ConfigType Type, String key) {
        super(key);
        type = Type;
    }

    @Override public Boolean getValue(FloatConfig object) {
        return object.remoted;
    }

    @Override public void setValue(FloatConfig object, Boolean value) {
        object.remoted = value;
    }
}
