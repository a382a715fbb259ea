/*
 * One named JSON attribute of TMainClass: writeDiff writes it from now, compared against was, and
 * readDiff fills value from bag, falling back on prev.
 */
package app.json.codec.object;

import com.badlogic.gdx.utils.JsonValue;

public abstract class NamedField<TMainClass> {
    // просто имя атрибута JSON-объекта
    public String name;

    public NamedField(String name) {
        this.name = name;
    }

    public abstract void writeDiff(JsonValue bag, TMainClass now, TMainClass was);

    public abstract void readDiff(TMainClass value, JsonValue bag, TMainClass prev);
}
