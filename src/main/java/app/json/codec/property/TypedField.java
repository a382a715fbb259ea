package app.json.codec.property;

import app.json.codec.object.NamedField;

/**
 * Это просто <code>Field</code> с необходимыми данными о типе поля,
 * которые для Properties формируются явно
 */
public abstract class TypedField<TMainClass, T>
        extends NamedField<TMainClass>
{
    public TypedField(String name) {
        // весьма поверхностное имя, не уточняющее тип атрибута
        super(name);
    }

    /**
     * Gives the field's value on obj, so writeDiff and readDiff can compare and copy values
     * without any reflection.
     */
    public abstract T getValue(TMainClass obj);

    public abstract void setValue(TMainClass obj, T value);
}
