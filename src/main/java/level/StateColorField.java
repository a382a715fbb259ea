package level;

import app.board.sort.Direction;
import app.json.codec.typed.EnumField;

/**
 * Maps the Direction enum LevelState.color, resolved via the enum class.
 */
public class StateColorField extends EnumField<LevelState, Direction>
{

    public final StateSchema owner;

    public StateColorField(StateSchema owner, String fieldId,
                           Class enumType)
    {
        super(fieldId, enumType);
        this.owner = owner;
    }
    @Override
    public Direction getValue(LevelState object)
    {
        return object.color;
    }
    @Override
    public void setValue(LevelState object, Direction value)
    {
        object.color = value;
    }
}
