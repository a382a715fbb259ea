/*
 * Declares the JSON layout of LevelState as six fields, named through GameUtil.getLevelString from
 * ResourceIds keys. The grid field nests Grid.SCHEMA, so a state writes its board along with it.
 */
package level;

import app.board.sort.Direction;
import app.collect.PrintList;
import app.game.GameUtil;
import app.game2.ResourceIds;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;

public final class StateSchema extends ReflectiveSerializer<LevelState> {

  public StateSchema(Class delegate) {
    super(delegate);
  }

  @Override
  public void defineFields(PrintList<NamedField<LevelState>> fields) {
    fields.addItem(new StateGridField(this,
        GameUtil.getLevelString(ResourceIds.stateGridKey),
        Grid.SCHEMA));
    // The key names are used as they stand: score goes under stateMovesKey, combo under
    // stateTimerKey and timeLeft under stateScoreKey.
    fields.addItem(new StateScoreField(this,
        GameUtil.getLevelString(ResourceIds.stateMovesKey)));
    fields.addItem(new StateComboField(this,
        GameUtil.getLevelString(ResourceIds.stateTimerKey)));
    fields.addItem(new StateTimeLeftField(this,
        GameUtil.getLevelString(ResourceIds.stateScoreKey)));
    // elapsed is a plain float, unlike the value holders mapped above.
    fields.addItem(new StateElapsedField(this,
        GameUtil.getLevelString(ResourceIds.stateRatioKey)));
    // The enum class lets StateDirectionField resolve Direction values.
    fields.addItem(new StateDirectionField(this,
        GameUtil.getLevelString(ResourceIds.stateColorKey),
        Direction.class));
  }
}
