package app.desktop.ui;

import app.collect.IndexedItem;
import app.collect.PrintList;
import holders.Holder;
import app.game.GameUtil;
import app.game.Globals;
import ui.Chainable;
import app.ui.button.Button;
import scene.widgets.LabelWidget;
import app.ui.view.View;

public abstract class DesktopWidgets<TDesktop extends DesktopWidgets> extends View<TDesktop> {
   public static float scale = 0.7f;

   /**
    * The toggle's initial colour follows the holder's current value, and state.value must not be
    * null.
    */
   public static final Chainable createToggle(Chainable parent, String name, Holder<Boolean> state) {
      Button button = parent.createButton(name, name, GameUtil.mainAtlas, null, null);
      button.press();
      button.setHeight(50);
      LabelWidget buttonStyle = button.getStyleState();
      buttonStyle.setFontSize(8);
      buttonStyle.setMaxWidth(scale);
      LabelWidget buttonState = buttonStyle;
      ToggleAction listener = new ToggleAction(state,buttonState);
      // The returned widget is the style label, which is the one holding the listener, not the
      // button.
      buttonState.getListeners().add(listener);
      buttonState.setColor((state.value.booleanValue())?Globals.COLOR_ON:Globals.COLOR_OFF);
      return buttonState;
   }

   public static final <TEnum extends Enum<TEnum>> Chainable createEnumButtons(Chainable parent, TEnum[] values, Holder<TEnum> state) {
      Chainable containerState = parent.getNode("TEnum parent").setOpacity(scale);
      PrintList<LabelWidget> buttonStyles = new PrintList<LabelWidget>();
      PrintList<TEnum> valuesList = new PrintList<TEnum>(values);
      // Every action shares the same buttonStyles list. Later buttons are added after earlier
      // actions are built, so by the time any click happens the list holds them all.
      for(IndexedItem<TEnum> value : valuesList.indexed()) {
         TEnum enumValue = (TEnum)value.item;
         Button button = containerState.createButton(((TEnum)value.item).toString(), ((TEnum)value.item).toString(), GameUtil.mainAtlas, null, null);
         button.press();
         // Heights grow by 160 per index: 50, 210, 370 and so on.
         button.setHeight(50+value.index*(80+80));
         LabelWidget buttonStyle = button.getStyleState();
         buttonStyle.setFontSize(8);
         buttonStyles.addItem(buttonStyle);
         SelectEnumAction listener = new SelectEnumAction(state,enumValue,buttonStyles,buttonStyle);
         buttonStyle.getListeners().add(listener);
         // The comparison uses identity, which is enough for enum constants.
         buttonStyle.setColor((state.value == enumValue)?Globals.COLOR_ON:Globals.COLOR_OFF);
      }
      return containerState;
   }
}
