/*
 * Visits each loaded particle effect by name and adds one button for it to the selection screen,
 * wired to the screen's listener bound to that name.
 */
package app.desktop.ui;

import app.res.data.GameParticleEffect;
import app.collect.KeyValueMap;
import holders.IntegerHolder;
import app.ui.button.Button;
import scene.widgets.LabelWidget;

public class OptionListener extends KeyValueMap.Visitor<String,GameParticleEffect> {
   // Fields.
   public final SelectionScreen screen;
   public final IntegerHolder value;

   // Constructors.
   public OptionListener(SelectionScreen screen, IntegerHolder value) {
      this.screen = screen;
      this.value = value;
   }

   // Public methods.
   @Override
   public void visit(String key, GameParticleEffect value) {
      Button button = this.screen.createButton(key, SelectionScreen.getListener(this.screen).bind(key));
      button.press();
      button.getValue().setX(50);
      button.getValue().setY(this.value.value);
      LabelWidget buttonStyle = button.getFirstText();
      buttonStyle.setAlignment(8);
      buttonStyle.setScale(0.7f);
      // Runs after placement, so the first button uses the starting y: from -100 the rows land at
      // -100, -130, -160.
      this.value.value -= 30;
   }
}
