package app.config.value;

import app.json.codec.object.ReflectiveSerializer;

/**
 * Float config value whose serializer is the shared TYPE instance.
 */
public class FloatConfig extends ConfigValue<Float>
{
    //#region Fields
    public static final ReflectiveSerializer<FloatConfig> TYPE = new ConfigType(FloatConfig.class);
    //#endregion Fields

    //#region Constructor
    public FloatConfig() {
        super();
        // Starts at zero rather than null, so reading it before any config is applied is safe.
        value = 0f;
    }
    //#endregion Constructor
}
