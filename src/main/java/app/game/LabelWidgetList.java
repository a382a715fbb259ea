/*
 * Gives a PrintList of LabelWidget its own type name, adding no members.
 */
package app.game;

import app.collect.PrintList;
import scene.widgets.LabelWidget;

public final class LabelWidgetList extends PrintList<LabelWidget> {

}
