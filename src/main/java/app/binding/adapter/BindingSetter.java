/*
 * Binds a LabelWidget's font to an EntityBinding source: ValueBinding.apply resolves the
 * BitmapFont, and applyValue sets it on the label.
 */
package app.binding.adapter;

import app.binding.ValueBinding;
import app.binding.base.EntityBinding;
import scene.widgets.LabelWidget;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class BindingSetter extends ValueBinding<LabelWidget, BitmapFont>
{
    /**
     * Any EntityBinding fits as the source, because it is a BaseValue of BitmapFont.
     */
    public BindingSetter(final LabelWidget labelWidget, final EntityBinding entityBinding) {
        super(labelWidget, entityBinding);
    }
    
    @Override
    public void applyValue(final LabelWidget labelWidget, final BitmapFont actionTarget) {
        // Whatever BitmapFont the source resolves is passed through unchanged.
        labelWidget.setFont(actionTarget);
    }
}
