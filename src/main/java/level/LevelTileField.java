package level;

import app.board.sort.Direction;
import app.collect.PrintList;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

/**
 * Maps the Direction list Level.tileGroups under the levelTileGroupsKey name.
 */
public class LevelTileField extends MappedField<Level, PrintList<Direction>>
{

    public final LevelSchema owner;

    public LevelTileField(LevelSchema owner, String fieldId,
                          TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public PrintList<Direction> getValue(Level object)
    {
        // Returns the live list, so callers that change it change the level.
        return object.tileGroups;
    }
    @Override
    public void setValue(Level object, PrintList<Direction> value)
    {
        object.tileGroups = value;
    }
}
