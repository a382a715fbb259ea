package app.desktop.ui;

import app.game.GameConfig;
import app.scene.RootScreen;

public class DesktopRoot extends RootScreen {
   public DesktopRoot() {
      super("DesktopUIRoot");
   }

   @Override
   public void applyLayout() {
      // The panel's top-left corner sits at the top-right corner of the design area, beside the game.
      this.setPosition(GameConfig.designWidth, GameConfig.designHeight);
   }

   @Override
   public void onFrame() {
   }
}
