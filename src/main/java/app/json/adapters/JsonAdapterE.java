package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readE
 */
public final class JsonAdapterE implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterE INSTANCE =
        new JsonAdapterE();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readE.
        return JsonReaders.readE(reader);
    }
}
