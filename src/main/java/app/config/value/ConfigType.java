/*
 * Reflective serializer for FloatConfig that exposes two named fields, "value" and "isRemoted",
 * each read and written through its accessor class.
 */
package app.config.value;

import app.collect.PrintList;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;

public final class ConfigType extends ReflectiveSerializer<FloatConfig>
{
    public ConfigType(Class c) {
        super(c);
    }

    @Override public void defineFields(PrintList<NamedField<FloatConfig>> fields) {
        fields.addItem(new ValueAccessor(this, "value"));
        fields.addItem(new RemotedAccessor(this, "isRemoted"));
    }
}
