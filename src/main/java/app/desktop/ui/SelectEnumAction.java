package app.desktop.ui;

import app.collect.PrintList;
import holders.Holder;
import app.event.callback.Action;
import app.game.GameUtil;
import app.game.Globals;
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
  public void invoke() {
    this.holder.value = this.value;
    GameUtil.sceneManager.refresh();
    // Unchecked cast: the group must contain only LabelWidget entries.
    for(LabelWidget button : (PrintList<LabelWidget>)this.group) {
      button.setColor(Globals.COLOR_OFF);
    }
    this.button.setColor(Globals.COLOR_ON);
  }
}
