package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readA
 */
public final class JsonAdapterA implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterA INSTANCE =
        new JsonAdapterA();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readA.
        return JsonReaders.readA(reader);
    }
}
