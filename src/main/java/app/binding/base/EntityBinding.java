package app.binding.base;

import app.base.BaseScreen;
import g.b.a.e.a.b_2;

/**
 * A value source of b_2, for use with BindingSetter.
 */
public abstract class EntityBinding extends BaseScreen.BaseValue<b_2>
{
}
