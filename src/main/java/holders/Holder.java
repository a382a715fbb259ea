/*
 * Mutable box for one public value, left null by the no-argument constructor.
 */
package holders;

public class Holder<T>
{
    public Holder()
    {
    }

    public Holder(T value)
    {
        this.value = value;
    }

    public T value;
}
