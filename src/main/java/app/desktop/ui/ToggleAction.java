package app.desktop.ui;

import holders.Holder;
import app.events.callbacks.Action;
import app.game.GameUtil;
import app.game.Clock;
import scene.widgets.LabelWidget;

public final class ToggleAction implements Action {
  // Fields.
  public final Holder state;
  public final LabelWidget button;

  // CONSTRUCTOR
  public ToggleAction(Holder state, LabelWidget button) {
    this.state = state;
    this.button = button;
  }

  // ACTION METHODS
  @Override
  public void run() {
    // Assumes the holder already contains a Boolean; a null value throws when it is unboxed.
    this.state.value = !((Boolean)this.state.value).booleanValue();
    GameUtil.debugConfig.save();
    // The colour is set from the new value only after the scene refresh.
    this.button.setColor(((Boolean)this.state.value).booleanValue()?Clock.COLOR_ON:Clock.COLOR_OFF);
  }
}
