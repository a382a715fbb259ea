/*
 * Exposes Level.directions to LevelSchema, so a level's list of Direction values is written and
 * read as one field.
 */
package level;

import app.board.sort.Direction;
import app.collect.PrintList;
import app.json.codec.serial.TypeSerializer;
import app.json.codec.typed.MappedField;

/**
 * Maps the Direction list Level.directions under the levelTileGroupsKey name.
 */
public class LevelDirectionsField extends MappedField<Level, PrintList<Direction>>
{

    public final LevelSchema owner;

    public LevelDirectionsField(LevelSchema owner, String fieldId,
                          TypeSerializer serializer)
    {
        super(fieldId, serializer);
        this.owner = owner;
    }
    @Override
    public PrintList<Direction> getValue(Level object)
    {
        // Level starts directions as an empty list, so a fresh level gives an empty list rather
        // than null.
        return object.directions;
    }
    @Override
    public void setValue(Level object, PrintList<Direction> value)
    {
        // Decoding replaces that starting list with the list that was read.
        object.directions = value;
    }
}
