package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readG
 */
public final class JsonAdapterG implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterG INSTANCE =
        new JsonAdapterG();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readG.
        return JsonReaders.readG(reader);
    }
}
