/*
 * Adds reading to JsonCodec: text or a JsonValue becomes T, and a JSON null yields Java null
 * without ever reaching parse.
 */
package app.json.codec;

import app.game.AngleUtils;

import com.badlogic.gdx.utils.JsonValue;

/**
 * Кодек, способный обрабатывать значение null.
 */
public abstract class NullableJsonCodec<T> extends JsonCodec<T> {
    public NullableJsonCodec(JsonValue.ValueType valueType) {
        super(valueType);
    }

    // --- Десериализация ---

    public final T fromJson(String json) {
        return fromJsonValue(AngleUtils.parseJson(json));
    }

    public final T fromJsonValue(JsonValue jsonValue) {
        if (jsonValue.isNull()) {
            return null;
        }
        return parse(jsonValue);
    }

    /**
     * An absent key keeps prevValue, but a key that is present and holds JSON null returns null,
     * so the two cases stay distinct.
     */
    public final T readField(JsonValue bag, String name, T prevValue)
    {
        JsonValue jsonValue = bag.get(name);
        if (jsonValue != null) {
            return fromJsonValue(jsonValue);
        }
        return prevValue;
    }
}
