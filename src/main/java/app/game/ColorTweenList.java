package app.game;

import app.event.impl.ListBase;
import scene.widgets.LabelWidget;

/**
 * List of LabelWidget entries with no behaviour of its own.
 */
public final class ColorTweenList extends ListBase<LabelWidget> {

}
