/*
 * Binds to GameContext.normalFont by reading the static field on each computeValue call, holding
 * no copy.
 */
package app.game2;

import app.binding.base.EntityBinding;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class NormalFontBinding extends EntityBinding
{
  public NormalFontBinding() {}
  
  @Override
  public BitmapFont computeValue()
  {
    return GameContext.normalFont;
  }
}
