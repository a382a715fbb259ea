package app.json.codec.serial;

import app.json.codec.NullableJsonCodec;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Кодек значения одного типа, который также пишет и читает именованные поля JSON-объекта.
 */
public abstract class TypeSerializer<T> extends NullableJsonCodec<T> {
    public TypeSerializer(JsonValue.ValueType valueType) {
        super(valueType);
    }

    /**
     * Appends a child named name; an existing child of that name is kept, so two calls leave two
     * entries.
     */
    public void putField(JsonValue bag, String name, T value) {
        bag.addChild(toNamedJsonValue(name, value));
    }

    /**
     * A missing key gives null.
     */
    public T getField(JsonValue bag, String name) {
        return readField(bag, name, null);
    }

    public String serialize(T value) {
        return toJson(value);
    }

    public T deserialize(JsonValue jsonValue) {
        return fromJsonValue(jsonValue);
    }
}
