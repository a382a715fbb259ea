/*
 * Boolean attribute kept in a Holder: it is written only when it differs from was, and reading
 * creates a missing holder and fills it from bag or from prev.
 */
package app.json.codec.refvalue;

import app.json.codec.serial.PrimitiveSerializers;
import app.json.codec.reference.ReferenceField;
import holders.Holder;

import com.badlogic.gdx.utils.JsonValue;

public abstract class BooleanRefField<TMainClass>
    extends ReferenceField<TMainClass, Boolean>
{
    public BooleanRefField(String name) {
        super(name);
    }

    @Override
    public void writeDiff(
            JsonValue bag,
            TMainClass now, TMainClass was)
    {
        // A null holder reads as false, so a missing holder and a holder with false give the same
        // input to the comparison.
        boolean nowValue = getReference(now) == null ?
                false : getReference(now).value;
        boolean wasValue = getReference(was) == null ?
                false : getReference(was).value;
        PrimitiveSerializers.BOOLEAN.addFieldIfChanged(bag, name, nowValue, wasValue);
    }

    @Override
    public void readDiff(
            TMainClass value,
            JsonValue bag, TMainClass prev)
    {
        boolean prevValue = getReference(prev) == null ?
                false : getReference(prev).value;
        // The holder is created before the value is stored, so the assignment below never
        // dereferences a null holder.
        if (getReference(value) == null) {
            setReference(value, new Holder<Boolean>(false));
        }
        getReference(value).value = PrimitiveSerializers.BOOLEAN
                .readField(bag, name, prevValue);
    }
}
