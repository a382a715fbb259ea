package app.desktop.ui;

import app.events.callbacks.ArgAction;
import ui.Widget;
import app.ui.action.timed.TimedEffect;

public class MenuItemListener extends ArgAction<String> {
   // Fields.
   public final SelectionScreen screen;

   // Constructors.
   public MenuItemListener(SelectionScreen screen) {
      this.screen = screen;
   }

   // Public methods.
   @Override
   public void run(String name) {
      // The widget found must be a TimedEffect, or the cast below throws ClassCastException.
      Widget widgetState = this.screen.loadEffect(name);
      widgetState.getValue().setX(200);
      Widget state = (TimedEffect)widgetState;
      // Moves the widget to x = 200, y = -640 and schedules the effect with an argument of 3.
      state.getValue().setY(-640);
      ((TimedEffect)state).schedule(3);
   }
}
