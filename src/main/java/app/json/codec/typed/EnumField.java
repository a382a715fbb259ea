/*
 * Enum attribute accessed through getValue and setValue. writeDiff passes the current value to
 * putField without comparing it to was. readDiff takes the enum from bag when readEnum finds one,
 * and otherwise a copy of prev's value.
 */
package app.json.codec.typed;

import app.json.codec.serial.PrimitiveSerializers;
import app.json.codec.property.TypedField;

import com.badlogic.gdx.utils.JsonValue;

public abstract class EnumField<TMainClass, TEnum extends Enum<TEnum>>
    extends TypedField<TMainClass, TEnum>
{
    public Class<TEnum> enumType;

    public EnumField(String name,
                     Class<TEnum> enumType) {
        super(name);
        this.enumType = enumType;
    }

    @Override
    public void writeDiff(
            JsonValue bag, 
            TMainClass now, TMainClass was) 
    {
        PrimitiveSerializers.ENUM.putField(bag, name, getValue(now));
    }

    @Override
    public void readDiff(
            TMainClass value, 
            JsonValue bag, TMainClass prev) 
    {
        JsonValue defaultJson;
        TEnum newValue = PrimitiveSerializers.ENUM
                .readEnum(bag, name, enumType);
        // An enum found in bag is stored and returns early, skipping the fallback copy below.
        if (newValue != null) {
            setValue(value, newValue);
            return;
        }
        // значение из-за отсутствия поля имеет
        // значение по умолчанию
        defaultJson = PrimitiveSerializers.ENUM.toNamedJsonValue(name, getValue(prev));
        // The fallback is made by encoding prev's value under name and parsing that JsonValue back
        // as enumType, instead of assigning it directly.
        newValue = PrimitiveSerializers.ENUM.parseEnum(defaultJson, enumType);
        setValue(value, newValue);
    }
}
