/*
 * Static builders for debug controls bound to holders: a toggle whose label colour follows a
 * Boolean, and a row of buttons for an enum where the chosen value's label is lit. Each press
 * updates the holder, saves the debug settings and recolours labels. The starting colour comes
 * from the holder's current value.
 */
package app.desktop.ui;

import app.collect.IndexedItem;
import app.collect.PrintList;
import holders.Holder;
import app.game.GameUtil;
import app.game.Clock;
import ui.Chainable;
import app.ui.button.Button;
import scene.widgets.LabelWidget;
import game.scene.BaseScreen;

public abstract class DesktopWidgets<TDesktop extends DesktopWidgets> extends BaseScreen<TDesktop> {
   /**
    * Label scale shared by toggles and the enum container; changing it only affects widgets built
    * afterwards.
    */
   public static float scale = 0.7f;

   public static final Chainable createToggle(Chainable parent, String name, Holder<Boolean> state) {
      Button button = parent.addNamedButton(name, name, GameUtil.debugFont, null, null);
      button.press();
      button.getValue().setX(50);
      LabelWidget buttonStyle = button.getFirstText();
      buttonStyle.setAlignment(8);
      buttonStyle.setScale(scale);
      ToggleAction listener = new ToggleAction(state,buttonStyle);
      // The returned widget is the style label, not the button.
      button.bindPressed(listener);
      buttonStyle.setColor((state.value.booleanValue())?Clock.COLOR_ON:Clock.COLOR_OFF);
      return buttonStyle;
   }

   public static final <TEnum extends Enum<TEnum>> Chainable createEnumButtons(Chainable parent, TEnum[] values, Holder<TEnum> state) {
      Chainable containerState = parent.findNode("TEnum parent").setScale(scale);
      // Every label in the row is collected so that any button's action can dim all of them before
      // lighting its own.
      PrintList<LabelWidget> buttonStyles = new PrintList<LabelWidget>();
      PrintList<TEnum> valuesList = new PrintList<TEnum>(values);
      for(IndexedItem<TEnum> value : valuesList.indexed()) {
         TEnum enumValue = value.item;
         Button button = containerState.addNamedButton(value.item.toString(), value.item.toString(), GameUtil.debugFont, null, null);
         button.press();
         // X grows by 160 per index: 50, 210, 370 and so on.
         button.getValue().setX(50+value.index*(80+80));
         LabelWidget buttonStyle = button.getFirstText();
         buttonStyle.setAlignment(8);
         buttonStyles.addItem(buttonStyle);
         // The list is shared and still growing here; by the time a button is pressed it holds the
         // whole row.
         SelectEnumAction listener = new SelectEnumAction(state,enumValue,buttonStyles,buttonStyle);
         button.bindPressed(listener);
         buttonStyle.setColor((state.value == enumValue)?Clock.COLOR_ON:Clock.COLOR_OFF);
      }
      return containerState;
   }
}
