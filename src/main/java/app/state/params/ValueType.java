/*
 * The value kinds an Entry can carry: int, float or long.
 */
package app.state.params;

public enum ValueType
{
    Int, Float, Long
}
