/*
 * Press action for one enum button: stores its value in the shared holder, saves the debug
 * settings, then dims every label in the group and lights this one, so only the pressed value
 * shows as on.
 */
package app.desktop.ui;

import app.collect.PrintList;
import holders.Holder;
import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game.Clock;
import scene.widgets.LabelWidget;

public final class SelectEnumAction implements Action {
  // Fields.
  public final Holder holder;
  public final Enum value;
  public final PrintList group;
  public final LabelWidget button;

  // CONSTRUCTOR
  public SelectEnumAction(Holder holder, Enum value, PrintList group, LabelWidget button) {
    this.holder = holder;
    this.value = value;
    this.group = group;
    this.button = button;
  }

  // ACTION METHODS
  @Override
  public void run() {
    this.holder.value = this.value;
    GameUtil.debugConfig.save();
    for(LabelWidget button : (PrintList<LabelWidget>)this.group) {
      button.setColor(Clock.COLOR_OFF);
    }
    this.button.setColor(Clock.COLOR_ON);
  }
}
