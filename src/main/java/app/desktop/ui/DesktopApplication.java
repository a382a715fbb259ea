/*
 * Sets up the desktop root node, registers this application globally and loads saved settings;
 * loadUI later adds the tab container and publishes it.
 */
package app.desktop.ui;

import app.game.GameConfig;
import app.game2.GameBootstrap;

public class DesktopApplication extends GameBootstrap {
   public DesktopApplication() {
      this.node = new DesktopRoot();
      this.node.world = this;
      GameConfig.desktopApp = this;
      UIContainer.resetModels();
   }
   
   public void loadUI() {
      GameConfig.uiContainer = addComponent(UIContainer.class);
   }
}
