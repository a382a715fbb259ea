/*
 * Wraps a SceneNode named and parented as given, linking the node back through its world field.
 */
package app.game2;

import app.scene.NodeBase;
import app.scene.SceneNode;

public class GameBootstrap extends NodeBase
{
  public GameBootstrap(String name, GameBootstrap parent)
  {
    this.node = new SceneNode(name, parent);this.node.world = this;
  }
  
  public GameBootstrap() {}
}
