/*
 * Pointer listener linking one button to a SelectionScreen: entering the button marks it selected,
 * leaving clears the selection, and a click asks the screen to make it current, which happens only
 * while selecting is on and the button is still the selected one.
 */
package app.desktop.ui;

import scene.widgets.GraphicWidget;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class DragListener extends ClickListener {
   // Fields.
   public final SelectionScreen screen;
   public final GraphicWidget button;

   // Constructors.
   public DragListener(SelectionScreen screen, GraphicWidget button) {
      this.screen = screen;
      this.button = button;
   }

   // Public methods.
   @Override
   public void enter(InputEvent event, float x, float y, int pointer, Actor source) {
      SelectionScreen.selectNode(this.screen,this.button);
   }

   @Override
   public void exit(InputEvent event, float x, float y, int pointer, Actor source) {
      SelectionScreen.clearSelected(this.screen);
   }

   @Override
   public void clicked(InputEvent event, float x, float y) {
      this.screen.onNodeSelected(this.button);
   }
}
