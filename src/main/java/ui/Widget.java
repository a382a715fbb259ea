/*
 * Wraps a GameBootstrap held in the public delegate field and forwards nearly every call to it,
 * fitting it to the Chainable contract. Getters, finders, factories and animation builders return
 * the delegate's result directly. The apply methods run a delegate setter and then return self()
 * typed as TComponent, so calls chain on the concrete subclass. The Chainable setters such as
 * setVisible go through the matching apply method. The delegate must be assigned before use, since
 * isVisible is the only method that checks it for null.
 */
package ui;

import app.events.callbacks.Action;
import app.events.callbacks.FloatAction;
import app.timer.countdown.CountdownBase;
import app.timer.countdown.LoopCountdown;
import app.ui.action.Actor;
import app.ui.action.timed.TimedEffect;
import app.ui.button.Button;
import app.ui.button.FrictionScroller;
import scene.widgets.GraphicWidget;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.scene.SceneNode;
import game.scene.SceneComponent;
import elnedor.Vector2;
import app.game2.GameBootstrap;
import app.game2.GameContext;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * TComponent is the concrete subclass that self() casts to. Because the class implements the raw
 * Chainable, every Chainable setter returns Chainable here.
 */
public abstract class Widget<TComponent extends Widget> extends GameContext implements Chainable {

    public final GameBootstrap getOwner() {
        return delegate.getOwner();
    }

    public final FrictionScroller getOrCreateRigidbody() {
        return delegate.getOrCreateRigidbody();
    }

    public final Button getParent() {
        return delegate.getParent();
    }

    @Override
    public final SceneNode getValue() {
        return delegate.getValue();
    }

    @Override
    public final LabelWidget getLabel() {
        return delegate.getLabel();
    }

    public final ImageWidget createImage() {
        return delegate.createImage();
    }

    @Override
    public final ImageWidget getImage() {
        return delegate.getImage();
    }

    @Override
    public final LabelWidget getTextLabel() {
        return delegate.getTextLabel();
    }

    public final LabelWidget getFirstText() {
        return delegate.getFirstText();
    }

    @Override
    public final boolean isVisible() {
        // A widget with no delegate reports itself as invisible instead of throwing.
        return delegate != null && delegate.isVisible();
    }

    @Override
    public final String getName() {
        return delegate.getName();
    }

    public final LabelWidget createLabel(String name, BitmapFont font) {
        // Maps onto the delegate's createTextWithFont and passes the font through unchanged.
        return delegate.createTextWithFont(name, font);
    }

    public final Button createButton(String name, Action callback) {
        // Builds the child with a callback through createChildWithAsset, while createNamedChild
        // uses createChild with only a name.
        return delegate.createChildWithAsset(name, callback);
    }

    public final Button createNamedChild(String name) {
        return delegate.createChild(name);
    }

    @Override
    public final Vector2 getPosition() {
        return delegate.getPosition();
    }

    public final Vector2 getPivot() {
        // Reads the delegate's getScaleOrDefault; applyPivot writes its pair through the node's
        // setScaleOverride.
        return delegate.getScaleOrDefault();
    }

    @Override
    public final Vector2 localPositionOf(Chainable component) {
        return delegate.localPositionOf(component);
    }

    public final boolean isNodeVisible() {
        return delegate.isNodeVisible();
    }

    public final String getNodeName() {
        return delegate.getNodeName();
    }

    @Override
    public final float getFractionOf(float delta) {
        // Both this and fractionToLocalX take a delta, but they call different methods on the
        // delegate.
        return delegate.getFractionOf(delta);
    }

    public final GraphicWidget getRoot() {
        return delegate.getRoot();
    }

    public final TimedEffect createEffect(String resourceName) {
        return delegate.createEffect(resourceName);
    }

    public final TimedEffect loadEffect(String resourceName) {
        // Forwards to findEffect, whereas createEffect forwards to the delegate's createEffect.
        return delegate.findEffect(resourceName);
    }

    public final <TComponent1 extends Actor<TComponent1>> TComponent1 getComponent(Class<TComponent1> type) {
        return delegate.getComponent(type);
    }

    public final <TComponent1 extends Actor<TComponent1>> TComponent1 findComponent(String name, Class<TComponent1> type) {
        // Forwards the name and the component class to addChildWithComponent on the delegate.
        return delegate.addChildWithComponent(name, type);
    }

    @Override
    public final CountdownBase runAction(Action action, float duration) {
        return delegate.runAction(action, duration);
    }

    @Override
    public final CountdownBase createSlide(float duration, float delay) {
        return delegate.createSlide(duration, delay);
    }

    @Override
    public final CountdownBase createBlink(float interval, float duration, float delay) {
        return delegate.createBlink(interval, duration, delay);
    }

    @Override
    public CountdownBase createFade(float duration, float target, float delay) {
        // Unlike the other forwarders, this one is not final, so a subclass may override how fades
        // are built.
        return delegate.createFade(duration, target, delay);
    }

    public final CountdownBase tweenScaleY(float start, float end, float duration) {
        return delegate.tweenScaleY(start, end, duration);
    }

    public final CountdownBase tweenRotation(float start, float end, float duration) {
        return delegate.tweenRotation(start, end, duration);
    }

    public final CountdownBase createDelay(float duration) {
        return delegate.createDelay(duration);
    }

    public final CountdownBase playCurve(FloatAction setter, float start, float end, float duration) {
        // Passes the setter, start, end and duration to the delegate's addAnimation in that order.
        return delegate.addAnimation(setter, start, end, duration);
    }

    @Override
    public final CountdownBase playEffect(FloatAction effect, float delay) {
        return delegate.playEffect(effect, delay);
    }

    public final void reset() {
        // The delegate's ensureInit does the reset; the wrapper itself holds nothing but the
        // delegate.
        delegate.ensureInit();
    }

    public final TComponent applyVisible(boolean value) {
        // Each apply method changes the delegate first and then returns self(), so a chain such as
        // applyVisible(true).applyScale(2f) acts on the same widget in order.
        delegate.setVisible(value);
        return self();
    }

    public final TComponent applyParent(Chainable parent) {
        delegate.setParent(parent);
        return self();
    }

    public final TComponent applyOpacity(float opacity) {
        delegate.setOpacity(opacity);
        return self();
    }

    public final TComponent applySize(float width, float height) {
        // Sets the size on the delegate's SceneNode rather than on the delegate itself;
        // applyDimensions does exactly the same.
        delegate.getValue().setSizeOverride(width, height);
        return self();
    }

    public final TComponent applyRotation(float rotation) {
        delegate.setRotation(rotation);
        return self();
    }

    public final TComponent applyScale(float scale) {
        delegate.setScale(scale);
        return self();
    }

    public final TComponent applyPivot(float x, float y) {
        // Writes through the node's setScaleOverride, while applyScaleOverride calls
        // setScaleOverride on the delegate directly.
        delegate.getValue().setScaleOverride(x, y);
        return self();
    }

    public final TComponent applyLeftBottom(float x, float y) {
        delegate.setLeftBottom(x, y);
        return self();
    }

    public final TComponent applyPositionVector(Vector2 position) {
        delegate.setPositionVector(position);
        return self();
    }

    public final TComponent applyXBottomAligned(float x, float bottom) {
        delegate.setXBottomAligned(x, bottom);
        return self();
    }

    public final TComponent applyTiming(float timing) {
        delegate.setTiming(timing);
        return self();
    }

    public final TComponent applyTouchable(boolean touchable) {
        delegate.setTouchable(touchable);
        return self();
    }

    public final TComponent applyBottomAligned(float value) {
        delegate.setBottomAligned(value);
        return self();
    }

    public final TComponent applyDepth(float depth) {
        // The depth value goes unchanged to the delegate's setZIndex.
        delegate.setZIndex(depth);
        return self();
    }

    public final TComponent applyFinish() {
        // Finishing is left to the delegate and the widget is still returned, so more apply calls
        // can follow.
        delegate.finish();
        return self();
    }

    public final TComponent applyResetRotation() {
        delegate.resetRotation();
        return self();
    }

    public final TComponent applyOrigin(float x, float y) {
        delegate.setOrigin(x, y);
        return self();
    }

    public final TComponent applyDimensions(float width, float height) {
        delegate.getValue().setSizeOverride(width, height);
        return self();
    }

    public final TComponent applyScaleOverride(float x, float y) {
        delegate.setScaleOverride(x, y);
        return self();
    }

    @Override
    public final float getAlphaFactor(float factor) {
        return delegate.getAlphaFactor(factor);
    }

    @Override
    public final CountdownBase setColorRgb(float r, float g, float b) {
        return delegate.setColorRgb(r, g, b);
    }

    public final float getScaleX() {
        // Scale is read per axis from the delegate, while applyScale sets a single value.
        return delegate.getScaleX();
    }

    public final float getScaleY() {
        return delegate.getScaleY();
    }

    @Override
    public final ImageWidget findImage(String name) {
        return delegate.findImage(name);
    }

    @Override
    public final LabelWidget findLabel(String name) {
        return delegate.findLabel(name);
    }

    @Override
    public final LabelWidget findText(String name) {
        return delegate.findText(name);
    }

    @Override
    public final ImageWidget findSprite(String name) {
        return delegate.findSprite(name);
    }

    @Override
    public final GameBootstrap findNode(String name) {
        return delegate.findNode(name);
    }

    @Override
    public final CountdownBase moveTo(float x, float y) {
        return delegate.moveTo(x, y);
    }

    public final CountdownBase moveTo(Vector2 position, float duration) {
        // An overload of moveTo(float, float) that adds a duration; the two-float form forwards
        // without any duration.
        return delegate.moveTo(position, duration);
    }

    public final CountdownBase moveBy(Vector2 delta, float duration) {
        return delegate.moveBy(delta, duration);
    }

    public final CountdownBase moveAlong(Vector2 start, Vector2 end, float progress) {
        return delegate.moveAlong(start, end, progress);
    }

    public final CountdownBase curveAlong(Vector2 start, Vector2 end, float height, float duration) {
        return delegate.curveAlong(start, end, height, duration);
    }

    public final float fractionToLocalX(float delta) {
        return delegate.fractionToLocalX(delta);
    }

    public final LoopCountdown createScaleLoop(float... values) {
        // Forwards to createScaleLoop; the values are handed over unchanged.
        return delegate.createScaleLoop(values);
    }

    @Override
    public final Button addButton(String name, Action callback, SceneComponent view) {
        // Returns the created Button rather than this widget, so it ends a setter chain.
        return delegate.addButton(name, callback, view);
    }

    @Override
    public final Button addNamedButton(String name, String label, BitmapFont font, Action callback, SceneComponent view) {
        return delegate.addNamedButton(name, label, font, callback, view);
    }

    public final Button createLabelChild(String name, Action callback) {
        return delegate.createLabelChild(name, callback);
    }

    public final TComponent self() {
        // Unchecked cast. With erasure it cannot fail here, so a subclass whose TComponent is not
        // its own type only fails where a caller uses the result as that type.
        return (TComponent) this;
    }

    @Override
    public Chainable setTiming(float timing) {
        // The Chainable setters reuse the apply methods, so both entry points share one code path
        // and return this same object.
        return applyTiming(timing);
    }

    @Override
    public Chainable setVisible(boolean value) {
        return applyVisible(value);
    }

    @Override
    public Chainable setOpacity(float opacity) {
        return applyOpacity(opacity);
    }

    @Override
    public Chainable setRotation(float rotation) {
        return applyRotation(rotation);
    }

    @Override
    public Chainable setScale(float scale) {
        return applyScale(scale);
    }

    @Override
    public Chainable setParent(Chainable parent) {
        // Takes a raw Chainable, so any implementer can become the parent.
        return applyParent(parent);
    }

    @Override
    public Chainable setPositionVector(Vector2 position) {
        return applyPositionVector(position);
    }

    @Override
    public Chainable finish() {
        return applyFinish();
    }

    /**
     * Assigned from outside. Every forwarder except isVisible dereferences it, so it must be set
     * before the widget is used.
     */
    public GameBootstrap delegate;
}
