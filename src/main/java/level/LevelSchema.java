/*
 * Declares the JSON layout of Level as seven fields, each named by GameUtil.getLevelString from a
 * ResourceIds key. The state field nests LevelState.SCHEMA, which in turn nests Grid.SCHEMA, so a
 * single serialize call writes the whole level, board included.
 */
package level;

import app.board.sort.Direction;
import app.collect.PrintList;
import app.game.AngleUtils;
import app.game.GameUtil;
import app.game2.ResourceIds;
import app.json.codec.object.NamedField;
import app.json.codec.object.ReflectiveSerializer;
import app.json.codec.serial.PrimitiveSerializers;

public final class LevelSchema extends ReflectiveSerializer<Level> {

  public LevelSchema(Class delegate) {
    super(delegate);
  }

  @Override
  public void defineFields(PrintList<NamedField<Level>> fields) {
    fields.addItem(new LevelStateField(this,
        GameUtil.getLevelString(ResourceIds.levelStateKey),
        LevelState.SCHEMA));
    // counts is a flat list, so INTEGER is wrapped once here, against twice for the grid rows.
    fields.addItem(new LevelCountsField(this,
        GameUtil.getLevelString(ResourceIds.levelCountsKey),
        AngleUtils.wrap(PrimitiveSerializers.INTEGER)));
    // The key names are used as they stand; the field class, not the key, decides which Level
    // member each name carries.
    fields.addItem(new LevelTotalScoreField(this,
        GameUtil.getLevelString(ResourceIds.levelMovesKey)));
    fields.addItem(new LevelIndexField(this,
        GameUtil.getLevelString(ResourceIds.levelScoreAKey)));
    fields.addItem(new LevelStageField(this,
        GameUtil.getLevelString(ResourceIds.levelScoreBKey)));
    fields.addItem(new LevelStreakField(this,
        GameUtil.getLevelString(ResourceIds.levelScoreCKey)));
    // Directions go through wrapClass on the Direction class rather than through a primitive
    // serializer.
    fields.addItem(new LevelDirectionsField(this,
        GameUtil.getLevelString(ResourceIds.levelTileGroupsKey),
        AngleUtils.wrapClass(Direction.class)));
  }
}
