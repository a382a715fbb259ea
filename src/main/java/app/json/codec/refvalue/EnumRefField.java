/*
 * Enum attribute kept in a Holder. Writing always passes the current value to putField, and uses
 * was's value when now has no holder. Reading takes the enum from bag if one is found, otherwise a
 * copy of prev's value, and it creates the holder first when it is missing.
 */
package app.json.codec.refvalue;

import app.json.codec.serial.PrimitiveSerializers;
import app.json.codec.reference.ReferenceField;
import holders.Holder;

import com.badlogic.gdx.utils.JsonValue;

public abstract class EnumRefField<TMainClass, TEnum extends Enum<TEnum>>
    extends ReferenceField<TMainClass, TEnum>
{
    public Class<TEnum> enumType;

    public EnumRefField(String name,
                     Class<TEnum> enumType) {
        super(name);
        this.enumType = enumType;
    }

    @Override
    public void writeDiff(
            JsonValue bag,
            TMainClass now, TMainClass was)
    {
        TEnum defaultValue = getEnum(was);
        // Если поля нет, то его значение является значение по умолчанию
        TEnum value = getReference(now) == null ?
                defaultValue : getReference(now).value;

        PrimitiveSerializers.ENUM.putField(bag, name, value);
    }

    // копия значения через его JSON-представление
    public final TEnum getEnum(TMainClass obj) {
        if (getReference(obj) == null) {
            // значения enum, представленного null, не существует.
            return null;
        }

        // The result is the stored value encoded with ENUM and parsed back as enumType, not the
        // stored reference returned directly.
        JsonValue enumJson = PrimitiveSerializers
                .ENUM.toJsonValue(getReference(obj).value);
        TEnum value = PrimitiveSerializers.ENUM
                .parseEnum(enumJson, enumType);
        return value;
    }

    @Override
    public void readDiff(
            TMainClass value,
            JsonValue bag, TMainClass prev)
    {
        TEnum newValue = PrimitiveSerializers.ENUM
                .readEnum(bag, name, enumType);
        if (getReference(value) == null) {
            setReference(value, new Holder<>());
        }
        // A value read from bag is stored and the method returns early; prev is consulted only
        // when readEnum yields null.
        if (newValue != null) {
            getReference(value).value = newValue;
            return;
        }
        newValue = getEnum(prev);
        getReference(value).value = newValue;
    }
}
