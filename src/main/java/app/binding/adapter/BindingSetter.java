package app.binding.adapter;

import app.binding.ValueBinding;
import app.binding.base.EntityBinding;
import scene.widgets.LabelWidget;
import g.b.a.e.a.b_2;

/**
 * Binds an EntityBinding's value to a LabelWidget as its action target.
 */
public class BindingSetter extends ValueBinding<LabelWidget, b_2>
{
    public BindingSetter(final LabelWidget labelWidget, final EntityBinding entityBinding) {
        super(labelWidget, entityBinding);
    }
    
    @Override
    public void applyValue(final LabelWidget labelWidget, final b_2 actionTarget) {
        // Whatever b_2 the source resolves is passed through unchanged.
        labelWidget.setActionTarget(actionTarget);
    }
}
