package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readC
 */
public final class JsonAdapterC implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterC INSTANCE =
        new JsonAdapterC();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readC.
        return JsonReaders.readC(reader);
    }
}
