package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readF
 */
public final class JsonAdapterF implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterF INSTANCE =
        new JsonAdapterF();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readF.
        return JsonReaders.readF(reader);
    }
}
