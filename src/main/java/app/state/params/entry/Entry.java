package app.state.params.entry;

import app.state.params.ValueType;

/**
 * A typed key and value, as handed to the platform's event log.
 */
public class Entry<T>
{
    public final ValueType type;
    public final String key;
    public final T value;

    public Entry(ValueType type, String key, T value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        // A null value prints as "null", and the type tag is left out.
        return key + "=" + value;
    }
}
