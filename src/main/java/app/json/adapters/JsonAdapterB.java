package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readB
 */
public final class JsonAdapterB implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterB INSTANCE =
        new JsonAdapterB();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readB.
        return JsonReaders.readB(reader);
    }
}
