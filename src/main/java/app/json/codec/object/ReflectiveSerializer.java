package app.json.codec.object;

import app.collect.PrintList;
import app.game.AngleUtils;

import com.badlogic.gdx.utils.JsonValue;

public abstract class ReflectiveSerializer<TMainClass>
    extends ObjectSerializer<TMainClass>
{
    public PrintList<NamedField<TMainClass>> fields;
    public Class<TMainClass> type;
    public TMainClass defaultValue;

    /**
     * The default instance is built once per serializer and is the baseline for every diff written
     * and read.
     */
    public ReflectiveSerializer(Class<TMainClass> type) {
        this.type = type;
        this.defaultValue = AngleUtils.newInstance(this.type);
    }

    // --- Field recognition ---

    public final void initFields() {
        // The list is published to fields before defineFields fills it.
        PrintList<NamedField<TMainClass>> list = new PrintList<NamedField<TMainClass>>();
        this.fields = list;
        defineFields(list);
    }

    @Override
    public void populate(JsonValue bag, TMainClass value) {
        if (fields == null) {
            // ленивая инициализация полей
            initFields();
        }
        // Only fields that differ from the default instance are written, so an object equal to the
        // default gives an empty JSON object.
        for (NamedField<TMainClass> field : fields) {
            // Записать различающиеся с состоянием поля по умолчанию
            field.writeDiff(bag, value, this.defaultValue);
        }
    }

    @Override
    public TMainClass parse(JsonValue bag) {
        if (fields == null) {
            // ленивая инициализация полей
            // TODO: Не будет ли конфликтов при параллельной работае с этим кодеком?
            initFields();
        }
        // Each parse starts from a new instance; readDiff fills absent fields from the default
        // instance.
        TMainClass value = AngleUtils.newInstance(type);
        for (NamedField<TMainClass> field : fields) {
            // Обновить только изменившиеся поля, взяв их значения по умолчанию
            field.readDiff(value, bag, defaultValue);
        }
        return value;
    }

    public abstract void defineFields(PrintList<NamedField<TMainClass>> list);
}
