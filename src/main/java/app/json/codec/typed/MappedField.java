/*
 * Attribute of any type handled by the given TypeSerializer. Writing passes the current value to
 * putField without comparing it to was. Reading uses getField and, when that yields null, a copy
 * of prev's value.
 */
package app.json.codec.typed;

import app.json.codec.serial.TypeSerializer;
import app.json.codec.property.TypedField;

import com.badlogic.gdx.utils.JsonValue;

public abstract class MappedField<TMainClass, TValue>
    extends TypedField<TMainClass, TValue>
{
    public TypeSerializer<TValue> serializer;

    public MappedField(
            String name, TypeSerializer<TValue> serializer) {
        super(name);
        this.serializer = serializer;
    }
    
    @Override
    public void writeDiff(
            JsonValue bag,
            TMainClass now, TMainClass was)
    {
        this.serializer.putField(bag, name, getValue(now));
    }

    @Override
    public void readDiff(
            TMainClass value,
            JsonValue bag, TMainClass prev)
    {
        TValue fieldValue = this.serializer.getField(bag, name);
        // The fallback is prev's value passed through toJsonValue and fromJsonValue rather than
        // assigned directly, so value receives the serializer's decoded result.
        if (fieldValue != null) {
            // новое значение
            setValue(value, fieldValue);
        } else {
            // восстановить копию значения по умолчанию
            // через его JSON-представление
            setValue(value, serializer.fromJsonValue(serializer.toJsonValue(getValue(prev))));
        }
    }
}
