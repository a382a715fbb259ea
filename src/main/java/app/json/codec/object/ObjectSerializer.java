/*
 * Fixes the TypeSerializer's JSON value type to object, for types encoded as {...}.
 */
package app.json.codec.object;

import app.json.codec.serial.TypeSerializer;

import com.badlogic.gdx.utils.JsonValue;

public abstract class ObjectSerializer<T>
    extends TypeSerializer<T>
{
    public ObjectSerializer() {
        super(JsonValue.ValueType.object);
    }
}
