package app.desktop.ui;

import app.event.callback.Callback;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

public class MenuItemListener extends Callback<String> {
   // Fields.
   public final SelectionScreen screen;

   // Constructors.
   public MenuItemListener(SelectionScreen screen) {
      this.screen = screen;
   }

   // Public methods.
   @Override
   public void onSelect(String name) {
      // The widget found must be a TimedEffect, or the cast below throws ClassCastException.
      Widget widgetState = this.screen.findWidget(name);
      widgetState.setHeight(200);
      Widget state = (TimedEffect)widgetState;
      // Moves the widget to x = -640 and schedules the effect with an argument of 3.
      state.setX(-640);
      ((TimedEffect)state).schedule(3);
   }
}
