package app.game2;

import app.binding.base.EntityBinding;
import g.b.a.e.a.b_2;

public final class GameApp extends EntityBinding
{
  public GameApp() {}
  
  /**
   * Returns null until loadNormalFont has run.
   */
  @Override
  public b_2 computeValue()
  {
    return GameContext.normalFont;
  }
}
