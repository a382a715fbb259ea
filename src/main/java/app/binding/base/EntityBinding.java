package app.binding.base;

import app.base.BaseScreen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A value source of BitmapFont, for use with BindingSetter.
 */
public abstract class EntityBinding extends BaseScreen.BaseValue<BitmapFont>
{
}
