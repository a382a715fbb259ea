/*
 * Contract for a scene widget that can be found by name, placed, styled and animated. Setters
 * return TWidget so calls chain, while animations and moves return a CountdownBase handle instead
 * of the widget.
 */
package ui;

import app.events.callbacks.Action;
import app.events.callbacks.FloatAction;
import app.timer.countdown.CountdownBase;
import app.ui.button.Button;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.scene.SceneNode;
import game.scene.SceneComponent;
import elnedor.Vector2;
import app.game2.GameBootstrap;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * TWidget is bounded by the raw Chainable, so an implementer that uses the raw interface, as
 * Widget does, sees every setter as returning Chainable.
 */
public interface Chainable<TWidget extends Chainable> {
    LabelWidget getTextLabel();

    SceneNode getValue();

    LabelWidget findLabel(String name);

    /**
     * Returns a countdown rather than TWidget, so this call cannot sit inside a setter chain.
     */
    CountdownBase moveTo(float x, float y);

    TWidget setVisible(boolean value);

    ImageWidget getImage();

    CountdownBase setColorRgb(float r, float g, float b);

    ImageWidget findImage(String name);

    TWidget setScale(float scale);

    CountdownBase runAction(Action action, float duration);

    LabelWidget findText(String name);

    String getName();

    TWidget setTiming(float timing);

    Vector2 getPosition();

    TWidget finish();

    TWidget setRotation(float value);

    TWidget setParent(Chainable frame);

    GameBootstrap findNode(String name);

    Vector2 localPositionOf(Chainable component);

    Button addButton(String name, Action clickAction, SceneComponent view);

    /**
     * The style parameter uses the library type BitmapFont, taken unchanged from the delegate
     * signature.
     */
    Button addNamedButton(String name, String label, BitmapFont style, Action clickAction, SceneComponent view);

    TWidget setPositionVector(Vector2 position);

    float getAlphaFactor(float value);

    LabelWidget getLabel();

    TWidget setOpacity(float opacity);

    CountdownBase playEffect(FloatAction effect, float duration);

    ImageWidget findSprite(String name);

    /**
     * Widget forwards this and the other animation builders to its delegate with the arguments in
     * the same order.
     */
    CountdownBase createFade(float peak, float duration, float steps);

    CountdownBase createSlide(float peak, float steps);

    CountdownBase createBlink(float peak, float duration, float steps);

    boolean isVisible();

    float getFractionOf(float delta);
}
