package scene.widgets;

import app.binding.ValueBinding;
import app.binding.adapter.BindingSetter;
import app.binding.base.EntityBinding;
import app.collect.PrintList;
import elnedor.Vector2;
import app.game.Debug;
import app.game.Defaults;
import app.game.GameUtil;
import app.game2.GameBootstrap;

import g.b.a.e.a.b_2;
import g.b.a.h.a.a.g_2;

public class LabelWidget extends GraphicWidget<g_2, LabelWidget> {

    /**
     * Null is shown as the text "null" instead of failing.
     */
    public LabelWidget setText(Object text1) {
        if (text1 == null) {
            text1 = "null";
        }

        text = text1.toString();
        graphic.a(text1.toString());
        return updateText();
    }

    @Override public boolean hasDefaultSize() {
        return false;
    }

    public final void updatePosition() {
        graphic.a(position.d, position.e, getTextAlignment());
    }

    /**
     * Unwrapped labels take their preferred width; wrapped ones keep the width set by setHeight.
     */
    public LabelWidget updateText() {
        if (!wrapped) {
            graphic.g(graphic.e());
        }
        graphic.b(graphic.c());
        updatePosition();
        return this;
    }

    public Vector2 position = Vector2.ZERO;
    public String text;

    public String getText() {
        return text;
    }

    @Override public void setContent(String value) {
        setText(value);
    }

    public boolean wrapped;

    public Vector2 getLabelPosition() {
        return position;
    }


    public LabelWidget setPosition(float x, float y) {
        position = new Vector2(x, y);
        updatePosition();
        return this;
    }

    public LabelWidget setWidth(float width) {
        graphic.j(width);
        updatePosition();

        return this;
    }

    public LabelWidget setHeight(float height) {
        wrapped = true;
        graphic.c(true);
        graphic.g(height);
        updatePosition();
        return this;
    }

    public LabelWidget setPositionX(float x) {
        position = new Vector2(x, position.e);
        updatePosition();
        return this;
    }

    public LabelWidget setPositionY(float y) {
        position = new Vector2(position.d, y);
        updatePosition();
        return this;
    }

    public Vector2 getCenter() {
        return new Vector2(graphic.A() + graphic.z() / 2, graphic.B() + graphic.p() / 2);
    }

    public PrintList<ValueBinding> listeners;

    /**
     * The listener is applied once at once, so the label shows the current value before any
     * change; it is also registered globally and must be removed in onDetach.
     */
    public LabelWidget addListener(EntityBinding target) {
        if (listeners == null) listeners = new PrintList<>();
        ValueBinding<LabelWidget, b_2> listener = new BindingSetter<>(this, target);
        listener.apply();
        listeners.addItem(listener);
        GameUtil.bindings.addItem(listener);
        return this;
    }

    public final int getTextAlignment() {
        return graphic.K();
    }

    public LabelWidget setActionTarget(b_2 value) {
        graphic.a(new g_2.a_2(value, Defaults.defaultFit));
        return this;
    }

    /**
     * Current text is saved and cleared before changing size, then restored so the layout is
     * recomputed at the new size.
     */
    public LabelWidget setFontSize(int fontSize) {
        String value = graphic.L().toString();
        setText("");
        graphic.d(fontSize);
        return setText(value);
    }


    /**
     * Font size is set before attachGraphic so the first bounds come from the final text layout.
     */
    public LabelWidget(GameBootstrap owner, String text1, b_2 target) {
        super(owner);
        this.delegate.addAction(this);
        graphic = new g_2(text1, new g_2.a_2(target, Defaults.defaultFit));
        this.text = text1;
        setFontSize(1);
        attachGraphic();
    }

    public LabelWidget(GameBootstrap owner, String text1, EntityBinding target) {
        this(owner, text1, target.resolveValue());
        addListener(target);
    }

    /**
     * Removes each binding from the global list; a failed removal is only logged.
     */
    public @Override void onDetach() {
        delegate.addAction((LabelWidget) null);

        if (listeners == null) return;
        for (ValueBinding listener : listeners) {
            if (!GameUtil.bindings.removeItem(listener)) Debug.log("try remove false");
        }
    }
}
