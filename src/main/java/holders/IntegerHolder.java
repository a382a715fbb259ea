/*
 * A Holder fixed to Integer that can only be built with a starting value.
 */
package holders;

public class IntegerHolder extends Holder<Integer>
{
    public IntegerHolder(Integer value)
    {
        super(value);
    }

}
