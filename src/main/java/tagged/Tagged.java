/*
 * Value wrapper carrying an optional tag and a hasValue flag that marks presence separately from
 * null.
 */
package tagged;

public class Tagged<T>
{
    public Tagged(String tag, boolean hasValue, T value)
    {
        this.tag = tag;
        this.hasValue = hasValue;
        this.value = value;
    }

    public static final <T> Tagged<T> of(T value)
    {
        // hasValue is true even when value is null.
        return new Tagged<T>(null, true, value);
    }

    public static final Tagged empty()
    {
        return new Tagged<>(null, false, null);
    }

    public T value;
    public String tag;
    public boolean hasValue;
}
