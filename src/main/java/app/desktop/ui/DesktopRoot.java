package app.desktop.ui;

import elnedor.Vector2;
import app.game.GameConfig;
import app.scene.RootScreen;

public class DesktopRoot extends RootScreen {
   public DesktopRoot() {
      super("DesktopUIRoot");
   }

   @Override
   public void applyLayout() {
      // The layout is recomputed from the current screen size each time applyLayout is called.
      this.addAction(GameConfig.layout.computeLayout(new Vector2(GameConfig.screenWidth, GameConfig.screenHeight)));
   }

   @Override
   public void onFrame() {
   }
}
