/*
 * A named attribute stored through a Holder in the object; getReference may return null, and the
 * shown subclasses treat that as a default.
 */
package app.json.codec.reference;

import app.json.codec.object.NamedField;
import holders.Holder;

public abstract class ReferenceField<TMainClass, T>
    extends NamedField<TMainClass>
{
    public ReferenceField(String name) {
        super(name);
    }

    // Представляют внутренне имплементацию ссылочного поля
    public abstract Holder<T> getReference(TMainClass obj);
    public abstract void setReference(TMainClass obj, Holder<T> value);
}
