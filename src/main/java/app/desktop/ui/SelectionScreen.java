package app.desktop.ui;

import holders.IntegerHolder;
import triggers.ConditionWatcher;
import app.event.callback.Callback;
import app.game.GameConfig;
import app.game.Globals;
import app.store.Store;
import scene.widgets.GraphicWidget;
import app.ui.view.View;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SelectionScreen extends View<SelectionScreen> {
  // Fields.
  public Callback<String> listener = new MenuItemListener(this);

  // Events.
   @Override
   public void onHide() {
      // A new listener starting at x = -100 is registered on every hide, so repeated hides add
      // more listeners.
      IntegerHolder value = new IntegerHolder(-100);
      Store.textsByName.add(new OptionListener(this,value));
   }

   @Override
   public void onUpdate() {
      this.selectingToggle.update();
   }

   // Static accessors.
   public static Callback getListener(SelectionScreen h) {
      return h.listener;
   }

   // State.
   public ConditionWatcher selectingToggle = Globals.eventHub.triggers.watch(new SelectingToggle(this));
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
    * Only hides the previous node if it is visible. b must not be null, because it is shown
    * straight away.
    */
   public final void setCurrent(GraphicWidget b) {
      if(this.current != null && this.current.isVisible()) {
         this.current.setShown(false);
      }
      this.current = b;
      this.current.setShown(true);
   }

   public static void selectNode(SelectionScreen h, GraphicWidget b) {
      h.setParent(b);
   }

   public static void deselectNode(SelectionScreen h, GraphicWidget b) {
      h.onNodeSelected(b);
   }

   // Only the hovered node becomes current, and only while selecting is on.
   public final void onNodeSelected(GraphicWidget b) {
      if(GameConfig.basicUI.selecting && this.selected == b) {
         this.setCurrent(b);
      }
   }

   public final void setParent(GraphicWidget b) {
      this.selected = b;
   }
}
