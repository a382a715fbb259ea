/*
 * Mutable holder of a config value and whether lookup supplied it.
 */
package app.config.value;

public abstract class ConfigValue<T>
{
    public T value;
    public boolean remoted;
}
