package app.desktop.ui;

import app.assets.cache.CacheEntry;
import app.collect.KeyValueMap;
import holders.IntegerHolder;
import ui.Widget;
import app.ui.button.Button;
import scene.widgets.LabelWidget;

public class OptionListener extends KeyValueMap.Visitor<String,CacheEntry> {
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
   public void onChange(String key, CacheEntry value) {
      Button button = this.screen.createChildWithAsset(key, SelectionScreen.getListener(this.screen).get(key));
      button.press();
      button.setHeight(50);
      Widget buttonState = button;
      buttonState.setX(this.value.value);
      LabelWidget buttonStyle = ((Button)buttonState).getStyleState();
      buttonStyle.setFontSize(8);
      buttonStyle.setMaxWidth(0.7f);
      this.value.value -= 30;
   }
}
