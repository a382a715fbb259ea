package app.json.adapters;

import android.util.JsonReader;

/**
 * Adapter for JsonReaders.readD
 */
public final class JsonAdapterD implements JsonReaders.JsonReadAdapter {
    /**
     * The one shared instance; the class has no state, so every caller can use it.
     */
    public static final JsonAdapterD INSTANCE =
        new JsonAdapterD();
    public static JsonReaders.JsonReadAdapter getInstance() {
        return INSTANCE;
    }
    @Override
    public Object read(JsonReader reader) {
        // Delegates directly, so parsing rules and failures come from JsonReaders.readD.
        return JsonReaders.readD(reader);
    }
}
