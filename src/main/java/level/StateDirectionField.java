/*
 * Lets StateSchema get and set LevelState.direction, passing the enum class on to EnumField.
 */
package level;

import app.board.sort.Direction;
import app.json.codec.typed.EnumField;

/**
 * Maps the Direction enum LevelState.direction, resolved via the enum class.
 */
public class StateDirectionField extends EnumField<LevelState, Direction>
{

    public final StateSchema owner;

    public StateDirectionField(StateSchema owner, String fieldId,
                           Class enumType)
    {
        super(fieldId, enumType);
        this.owner = owner;
    }
    @Override
    public Direction getValue(LevelState object)
    {
        // Null until a direction is set or decoded.
        return object.direction;
    }
    @Override
    public void setValue(LevelState object, Direction value)
    {
        object.direction = value;
    }
}
