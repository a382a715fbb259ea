package app.json.codec;

import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.JsonWriter;

/**
 * Реализация абстрактного кодека для сериализации и десериализации
 * возможных не только JSON-объектов типа {...}, но и примитивных значений
 */
public abstract class JsonCodec<T> {
    // тип JSON-значения, которое производится и потребляется этим кодеком
    public JsonValue.ValueType valueType;

    /**
     * Subclasses fix the JSON type here; toNamedJsonValue starts every node with it before
     * populate fills it in.
     */
    public JsonCodec(JsonValue.ValueType valueType) {
        this.valueType = valueType;
    }

    /**
     * Сериализация основного типа в JSON-строку.
     */
    public String toJson(T value) {
        // Uses the standard JSON output type, so names are quoted and the text is valid JSON.
        return toJsonValue(value).toJson(JsonWriter.OutputType.json);
    }

    /**
     * Сериализация основного типа сразу в JSON-значение.
     */
    public JsonValue toJsonValue(T value) {
        return toNamedJsonValue(null, value);
    }

    /**
     * A null name gives an unnamed node, which is what toJsonValue returns for top-level values.
     */
    public JsonValue toNamedJsonValue(String name, T value) {
        JsonValue jsonValue = new JsonValue(valueType);
        if (name != null) {
            // чтобы создалась запись вида name:value
            // как внутри JSON-объектов
            jsonValue.setName(name);
        }
        if (value != null) {
            populate(jsonValue, value);
        } else {
            // в результате должно быть name:null
            jsonValue.setType(JsonValue.ValueType.nullValue);
        }
        return jsonValue;
    }

    public final void addFieldIfChanged(
            JsonValue bag,
            String name,
            T now, T was)
    {
        // With the default reference comparison, equal but distinct objects still count as changed
        // and get written.
        if (isChanged(now, was)) {
            bag.addChild(toNamedJsonValue(name, now));
        }
    }

    public abstract T parse(JsonValue value);

    public abstract void populate(JsonValue jsonValue, T value);

    // по умолчанию значения сравниваются по ссылке
    public boolean isChanged(T now, T was) {
        return now != was;
    }
}
