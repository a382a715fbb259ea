/*
 * Wraps a scene2d Label that is placed with its own alignment at a stored position and re-measured
 * after each text change, unless wrapping fixes its width. The constructor registers the label
 * with the delegate, and onDetach removes it from the delegate's texts and unregisters any
 * bindings. Bindings added through addListener set the font right away and are also registered
 * with a global binding host.
 */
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

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class LabelWidget extends GraphicWidget<Label, LabelWidget> {

    /**
     * A null value is shown as the text "null".
     */
    public LabelWidget setText(Object value) {
        if (value == null) {
            value = "null";
        }

        text = value.toString();
        graphic.setText(value.toString());
        return updateText();
    }

    @Override public boolean hasDefaultSize() {
        return false;
    }

    /**
     * The label's alignment also serves as the anchor, so center alignment centers the label on
     * position.
     */
    public final void updatePosition() {
        graphic.setPosition(position.x, position.y, getTextAlignment());
    }

    /**
     * A wrapped label keeps the width it was given; only its height follows the text.
     */
    public LabelWidget updateText() {
        if (!wrapped) {
            graphic.setWidth(graphic.getPrefWidth());
        }
        graphic.setHeight(graphic.getPrefHeight());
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

    /**
     * The value becomes the font scale; the label's size is not re-measured here.
     */
    public LabelWidget setWidth(float width) {
        graphic.setFontScale(width);
        updatePosition();

        return this;
    }

    /**
     * Turns on wrapping and uses the value as the wrap width; wrapped then stops updateText from
     * resetting the width.
     */
    public LabelWidget setHeight(float height) {
        wrapped = true;
        graphic.setWrap(true);
        graphic.setWidth(height);
        updatePosition();
        return this;
    }

    public LabelWidget setPositionX(float x) {
        position = new Vector2(x, position.y);
        updatePosition();
        return this;
    }

    public LabelWidget setPositionY(float y) {
        position = new Vector2(position.x, y);
        updatePosition();
        return this;
    }

    public Vector2 getCenter() {
        return new Vector2(graphic.getX() + graphic.getWidth() / 2, graphic.getY() + graphic.getHeight() / 2);
    }

    public PrintList<ValueBinding> listeners;

    /**
     * The binding is applied right away, so the font changes now, and it is kept so onDetach can
     * remove it.
     */
    public LabelWidget addListener(EntityBinding target) {
        if (listeners == null) listeners = new PrintList<>();
        ValueBinding<LabelWidget, BitmapFont> listener = new BindingSetter(this, target);
        listener.apply();
        listeners.addItem(listener);
        GameUtil.bindingHost.addBinding(listener);
        return this;
    }

    public final int getTextAlignment() {
        return graphic.getLabelAlign();
    }

    public LabelWidget setFont(BitmapFont value) {
        graphic.setStyle(new Label.LabelStyle(value, Defaults.labelFontColor));
        return this;
    }

    /**
     * Reads the text from the label itself; the empty setText in between makes the last setText a
     * real change, so the label lays out again with the new alignment.
     */
    public LabelWidget setAlignment(int alignment) {
        String value = graphic.getText().toString();
        setText("");
        graphic.setAlignment(alignment);
        return setText(value);
    }


    /**
     * The alignment (setAlignment) is set before attachGraphic so the first bounds come from the
     * final text layout.
     */
    public LabelWidget(GameBootstrap owner, String text, BitmapFont font) {
        super(owner);
        this.delegate.addLabel(this);
        graphic = new Label(text, new Label.LabelStyle(font, Defaults.labelFontColor));
        this.text = text;
        setAlignment(1);
        attachGraphic();
    }

    /**
     * The font is resolved from the binding for the first build; addListener then applies it again
     * and keeps it in sync.
     */
    public LabelWidget(GameBootstrap owner, String text, EntityBinding binding) {
        this(owner, text, binding.resolveValue());
        addListener(binding);
    }

    public @Override void onDetach() {
        delegate.getValue().texts.remove(this);

        if (listeners == null) return;
        for (ValueBinding listener : listeners) {
            // A failed removal is only logged, and the remaining bindings are still removed.
            if (!GameUtil.bindingHost.removeBinding(listener)) Debug.log("try remove false");
        }
    }
}
