/*
 * Screen listing loaded particle effects as buttons and tracking which graphic node is hovered and
 * which is current. DragListener sets and clears the hovered node; a click sets current only when
 * selecting is on and the clicked node is still the hovered one. The selecting flag is flipped by
 * a watcher polled on each update, and menu items pass the effect name to MenuItemListener.
 */
package app.desktop.ui;

import holders.IntegerHolder;
import triggers.ConditionWatcher;
import app.events.callbacks.ArgAction;
import app.game.Clock;
import app.loader.AssetManagerHolder;
import scene.widgets.GraphicWidget;
import game.scene.BaseScreen;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SelectionScreen extends BaseScreen<SelectionScreen> {
  // Fields.
  public ArgAction<String> listener = new MenuItemListener(this);

  // Events.
   @Override
   public void onHide() {
      // Walks the loaded effects once, one button each, from y = -100 down in steps of 30.
      IntegerHolder value = new IntegerHolder(-100);
      AssetManagerHolder.particleEffectsByName.forEach(new OptionListener(this,value));
   }

   @Override
   public void onUpdate() {
      this.selectingToggle.update();
   }

   // Static accessors.
   public static ArgAction<String> getListener(SelectionScreen h) {
      return h.listener;
   }

   // State.
   public ConditionWatcher selectingToggle = Clock.eventHub.triggers.watch(new SelectingToggle(this));
   public GraphicWidget selected;
   public GraphicWidget current;
   public boolean selecting;

   // Helpers.
   public static void clearSelected(SelectionScreen h) {
      h.resetSelection();
   }

   public final void resetSelection() {
      this.selected = null;
   }

   public ClickListener createNode(final GraphicWidget b) {
      return new DragListener(this,b);
   }

   /**
    * Hides the previous node only if it is visible, then shows the new one; b must not be null
    * because it is shown directly.
    */
   public final void setCurrent(GraphicWidget b) {
      if(this.current != null && this.current.isVisible()) {
         this.current.setVisible(false);
      }
      this.current = b;
      this.current.setVisible(true);
   }

   public static void selectNode(SelectionScreen h, GraphicWidget b) {
      h.setSelected(b);
   }

   public static void deselectNode(SelectionScreen h, GraphicWidget b) {
      h.onNodeSelected(b);
   }

   // Only the hovered node becomes current, and only while selecting is on.
   public final void onNodeSelected(GraphicWidget b) {
      if(this.selecting && this.selected == b) {
         this.setCurrent(b);
      }
   }

   public final void setSelected(GraphicWidget b) {
      this.selected = b;
   }
}
