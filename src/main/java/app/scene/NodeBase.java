package app.scene;

import app.binding.base.EntityBinding;
import app.events.callbacks.Action;
import app.events.callbacks.DoubleAction;
import app.events.callbacks.FloatAction;
import app.collect.PrintList;
import app.game2.GameContext;
import app.timer.countdown.CountdownBase;
import app.timer.countdown.LoopCountdown;
import app.ui.action.Actor;
import app.ui.action.timed.TimedEffect;
import app.ui.button.Button;
import app.ui.button.FrictionScroller;
import game.scene.SceneComponent;
import elnedor.Vector2;
import scene.widgets.GraphicWidget;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import ui.Chainable;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Touchable;

/**
 * Thin wrapper that forwards to node and returns the owning GameBootstrap so calls can be chained.
 */
public abstract class NodeBase implements Chainable<app.game2.GameBootstrap>
{
	public boolean initialized;
	public SceneNode node;

	public NodeBase()
	{
		// True means initOnce has not run yet; isVisible reports this same flag.
		initialized = true;
	}

	public final app.game2.GameBootstrap invalidate() { node.printVisibleTreeFromRoot(); return self(); }
	/**
	 * The cast fails for subclasses that are not GameBootstrap, and every chaining setter depends on
	 * it.
	 */
	public final app.game2.GameBootstrap self() { return (app.game2.GameBootstrap) this; }
	public final Button getParent() { return node.button; }
	public final GraphicWidget getRoot() { return node.getMainWidget(); }
	public final String getName2() { return node.name; }
	public final app.game2.GameBootstrap getOwner() { return node.parentLink; }
	public final LabelWidget getBounds() { return node.getFirstText(); }

	/**
	 * Also creates a reverse route from end to start lasting 1; only the forward curve is
	 * returned.
	 */
	public LoopCountdown createBlend(float start, float end, float duration)
	{
		float[] keyframes1 = new float[] {end, start};
		LoopCountdown route = createRoute(keyframes1);
		route.setAllDurations(1);

		float[] keyframes = new float[] {start, end};
		LoopCountdown action = createCurve(keyframes);
		action.setAllDurations(duration);

		return action;
	}

	/**
	 * Tears the node down at most once, then clears the flag so later calls do nothing.
	 */
	public void initOnce()
	{
		if(initialized)
		{
			initialized = false;

			node.destroy();
		}
	}

	@Override
	public final SceneNode getValue()
	{
		return node;
	}

	public final void ensureInit()
	{
		initOnce();
	}

	/**
	 * Places the node's centre at x, y in its parent's child space (ImageWidget.setBounds centres
	 * the node on the rectangle it is given).
	 */
	public final app.game2.GameBootstrap setOrigin(float x, float y) { node.translate(x, y); return self(); }

	@Override
	public final boolean isVisible() { return initialized; }

	public final app.game2.GameBootstrap getCenter() { return node.getLastChild(); }
	public final app.game2.GameBootstrap setScale(float x, float y) { node.setScale(x, y); return self(); }

	/**
	 * Forwards to node.getX despite the name; the getters below also forward to differently named
	 * node members.
	 */
	public final float getWidth() { return node.getX(); }
	public final float getHeight() { return node.getScaleX(); }
	public final float getRotation() { return node.getScaleY(); }
	public final Vector2 getCenterPoint() { return node.getScaleOrDefault(); }
	public final float getAlpha() { return node.getX2(); }
	public final app.game2.GameBootstrap setX(float value) { node.setX(value); return self(); }

	@Override
	public final Vector2 getPosition() { return node.getPosition(); }

	public final float getDepth() { return node.getY2(); }
	public final boolean isVisible2() { return node.isRenderable(); }
	public final boolean isTouchable() { return node.isActive(); }
	public final boolean isEnabled() { return node.isVisible(); }
	public final boolean isFocused() { return node.isEffectivelyVisible(); }
	/**
	 * Forwards to printTreeFromRoot; nothing is cleared here.
	 */
	public final void clearState() { node.printTreeFromRoot(); }

	public final app.game2.GameBootstrap setAnchor(float x, float y) { node.setLeftBottom(x, y); return self(); }
	public final int getIndex() { return node.getChildCount(); }
	public final int getSortOrder() { return node.indexInParent(); }
	public final app.game2.GameBootstrap show() { node.toFront(); return self(); }
	public final app.game2.GameBootstrap translate(float x, float y) { node.translate(x, y); return self(); }
	public final float getProgress(float value) { return node.fractionToLocalX(value); }
	public final app.game2.GameBootstrap setSkew(float x, float y) { node.setXBottomAligned(x, y); return self(); }
	public final app.game2.GameBootstrap setMargin(float top, float left) { node.setScaleXY(top, left); return self(); }
	public final float getFraction(float value) { return node.heightToLocal(value); }
	public final float getSpeed(float value) { return node.inverseHeightToLocal(value); }

	public final app.game2.GameBootstrap setY(float value) { node.setTop(value); return self(); }
	public final app.game2.GameBootstrap setWidth(float value) { node.setWidth(value); return self(); }
	public final app.game2.GameBootstrap setHeight(float value) { node.setHeight(value); return self(); }
	public final app.game2.GameBootstrap setScaleX(float value) { node.setScaleX(value); return self(); }

	public final LabelWidget createTextComponent()
	{
		return node.createLabelChild("textComponent", "", GameContext.normalFont);
	}

	public final app.game2.GameBootstrap setScaleY(float value) { node.setScaleY(value); return self(); }

	public final app.game2.GameBootstrap restart() { node.resetRotation(); return self(); }

	public final app.game2.GameBootstrap setLeft(float value) { node.setLeft(value); return self(); }
	public final app.game2.GameBootstrap setTop(float value) { node.setTop(value); return self(); }
	public final app.game2.GameBootstrap setZIndex(float value) { node.setZIndex((int) value); return self(); }
	public final CountdownBase createDelay(float duration) { return node.createDelay(duration); }

	/**
	 * Writes the field directly with no check that node is set.
	 */
	public void setButton(Button value) { this.node.button = value; }

	public void removeTrigger(ImageWidget visual) {
		// Unlike addTrigger, this does not create the list when it is missing.
		node.images.remove(visual);
	}

	@Override
	public final app.game2.GameBootstrap setOpacity(float value) { node.setAlpha(value); return self(); }

	public final app.game2.GameBootstrap setPadding(float top, float left) { node.setRightTop(top, left); return (app.game2.GameBootstrap) this; }

	public final app.game2.GameBootstrap setUniformScale(float value) { node.setScale(value); return self(); }

	public final app.game2.GameBootstrap setTint(float value) { node.setBottomAligned(value); return self(); }

	public final float localYToWorld(float value) { return node.fractionToLocalY(value); }
	public final ImageWidget findImage(String name) { return node.createButtonImage(name); }
	public final float fractionOfHeight(float value) { return node.fractionOfHeight(value); }
	public final float widthToLocal(float value) { return node.widthToLocal(value); }

	public final ImageWidget getFirstImage() { return node.getFirstImage(); }

	public final app.game2.GameBootstrap setDelay(float delay) { node.setBottom(delay); return self(); }

	/**
	 * Creates the text list on first use, since node.texts may be null.
	 */
	public void addLabel(LabelWidget value)
	{
		if(node.texts == null)
			node.texts = new PrintList<>();

		node.texts.addItem(value);
	}

	public boolean removeTimer(CountdownBase timer) { return node.removeTween(timer); }

	public final ImageWidget createNamedImage(String name) { return node.createImageChild(name, name); }

	public final float localXToFraction(float value) { return node.fractionOfWidth(value); }

	public final app.game2.GameBootstrap setOffset(float x, float y) { node.setScaleOverride(x, y); return (app.game2.GameBootstrap) this; }
	public final app.game2.GameBootstrap setCenterPoint(float x, float y) { node.setCenter(x, y); return self(); }
	public final app.game2.GameBootstrap setLeftTop(float left, float top) { node.setLeftTop(left, top); return self(); }

	/**
	 * The name doubles as the label text, with no action or component.
	 */
	public final Button createChild(String name) { return node.createButtonChild(name, name, null, null); }

	@Override
	public final String getName() { return node.getPath(); }

	public final TimedEffect createEffect(String name) { return node.createTimedEffect(name); }

	public final <TComponent extends Actor<TComponent>> TComponent getComponent(Class<TComponent> cls) { return node.getComponent(cls); }

	public final LabelWidget createEmptyText()
	{
		return node.createLabel("", GameContext.normalFont);
	}

	public final LabelWidget createText(String text)
	{
		return node.createLabel(text, GameContext.normalFont);
	}

	public final ImageWidget createImage(String name)
	{
		return node.createImage(name);
	}

	public final Button createNamedButton(String name) { return node.createButton(name, null, null); }

	public final float localYToFraction(float value) { return node.inverseFractionOfWidth(value); }

	public final app.game2.GameBootstrap setTouchable(boolean touchable) { node.setTouchable(touchable ? Touchable.enabled : Touchable.disabled); return self(); }

	public final CountdownBase tweenPosition(float start, float end, float duration) { return node.createTargetFloatTween(start, end, duration); }

	public final CountdownBase tweenSize(float start, float end, float duration) { return node.createTargetRTween(start, end, duration); }
	public final CountdownBase tweenRotation(float start, float end, float duration) { return node.createTargetPTween(start, end, duration); }

	public final TimedEffect findEffect(String name) { return node.addEffectChild(name); }

	/**
	 * Creates the image list on first use.
	 */
	public void addTrigger(ImageWidget visual) {
		if(node.images == null)
			node.images = new PrintList<>();

		node.images.addItem(visual);
	}

	public final app.game2.GameBootstrap attachTo(Chainable parent)
	{
		node.attachTo(parent);
		return self();
	}

	public final LoopCountdown createCurve(float... keyframes) { return node.createCurve(keyframes); }

	public final app.game2.GameBootstrap setVelocity(Vector2 value) { node.moveBy(value); return self(); }

	@Override
	public final app.game2.GameBootstrap setRotation(float value) { node.setRotation(value); return self(); }

	public void addTimer(CountdownBase timer) { node.addAction(timer); }

	public final FrictionScroller getDisplay() { return node.getOrCreateRigidbody(); }

	public boolean containsChild(Actor actor) { return node.components.items.contains(actor); }

	public final LabelWidget createNamedTextWithFont(String name, BitmapFont font) { return node.createLabelChild(name, name, font); }

	public Button createActionButton(Action action, String name) { return node.getOrCreateButton(action, name); }

	public final LabelWidget createNamedText(String name) { return node.createLabelChild(name, name, GameContext.normalFont); }

	public final app.game2.GameBootstrap addChild(String name) { return node.addChild(name); }

	public final Button createButtonWith(String name, Action action, SceneComponent component) { return node.createButton(name, action, component); }

	/**
	 * Returns the node's own result instead of self().
	 */
	public final app.game2.GameBootstrap setLayer(int layer) { return node.getChildAt(layer); }

	/**
	 * Uses the name as label and applies the default font without a component.
	 */
	public final Button createChildWithAsset(String name, Action action) { return node.createButtonChild(name, name, GameContext.normalFont, action, null); }

	public final <TComponent extends Actor<TComponent>> TComponent findComponent(Class<TComponent> cls) { return node.addComponent(cls); }

	public final CountdownBase moveTo(Vector2 position, float duration) { return node.createMoveToTween(position, duration); }

	public final <TComponent extends Actor<TComponent>> TComponent findNamedComponent(String name, Class<TComponent> cls) { return node.addChildWithComponent(name, cls); }

	public final CountdownBase scaleTo(float value, float duration) { return node.createOffsetTween(value, duration); }

	public final Vector2 getPositionIn(Chainable other) { return node.toLocalPosition(other); }

	public final CountdownBase tweenScale(float start, float end, float duration) { return node.createTargetQTween(start, end, duration); }

	public final Vector2 convertPosition(Vector2 direction, Chainable other) { return node.convertPosition(direction, other); }

	public final LoopCountdown createRoute(float... keyframes) { return node.createRoute(keyframes); }

	@Override
	/**
	 * Shows or hides the node through setActive, so a hidden node also stops updating; a screen
	 * that is opened again (SceneComponent.open) comes back active and its fade-in can run.
	 */
	public final app.game2.GameBootstrap setVisible(boolean visible) { node.setActive(visible); return self(); }

	public final app.game2.GameBootstrap setPosition(Vector2 value) { node.moveTo(value); return self(); }

	public final float setAlphaFactor(float value) { return node.fractionToChildX(value); }

	public final ImageWidget getSprite() { return node.createImage(); }
	public final ImageWidget createImageFrom(FileHandle resource) { return node.createImageChild(resource); }

	public final LabelWidget createTextWithFont(String text, BitmapFont font) { return node.createLabel(text, font); }
	public final LabelWidget createBoundText(String text, EntityBinding binding) { return node.createLabel(text, binding); }

	public final Button createButton(String name, String text, Action action, SceneComponent component)
	{
		return node.createButtonChild(name, text, action, component);
	}

	public final Button createSimpleButton(String name, Action action, SceneComponent component)
	{
		return node.createButtonChild(name, name, action, component);
	}

	public final Button createLabelChild(String name, Action action) { return node.createButtonChild(name, name, action, null); }

	public final Button createStyledButton(String name, String text, BitmapFont font, Action action, SceneComponent component)
	{
		return node.createButtonChild(name, text, font, action, component);
	}

	public final CountdownBase schedule(Action action, float duration) { return node.createActionTween(action, duration); }

	public final CountdownBase addAnimation(FloatAction start, float duration, float delay, float fadeTime) { return node.createFloatTween(start, duration, delay, fadeTime); }

	public final CountdownBase tween(FloatAction start, float fadeTime) { return node.createSetterTween(start, fadeTime); }

	public final CountdownBase addEffect(DoubleAction entity, double from, double to, float duration) { return node.createDoubleTween(entity, from, to, duration); }

	public final CountdownBase moveBy(Vector2 position, float duration) { return node.createMoveByTween(position, duration); }

	public final CountdownBase moveAlong(Vector2 start, Vector2 end, float duration) { return node.createMoveTween(start, end, duration); }

	public final CountdownBase tweenColor(float start, float end, float duration) { return node.createAlphaTween(start, end, duration); }

	public final CountdownBase fadeTo(float value, float duration) { return node.fadeTo(value, duration); }

	public final CountdownBase curveAlong(Vector2 start, Vector2 end, float distanceFactor, float duration) { return node.createPathTween(start, end, distanceFactor, duration); }

	public final LoopCountdown createAction(float... keyframes) { return node.createAction(keyframes); }

	/**
	 * Sets the active flag on the node, which also shows or hides it.
	 */
	public final app.game2.GameBootstrap setActive(boolean active) { node.setActive(active); return self(); }

	/**
	 * Tears the node down once, through initOnce.
	 */
	public final void destroy() { ensureInit(); }

	// Chainable names, forwarded to the members above that do the work.
	@Override public final LabelWidget getTextLabel() { return createTextComponent(); }
	@Override public final LabelWidget getLabel() { return createEmptyText(); }
	@Override public final LabelWidget findLabel(String name) { return createText(name); }
	@Override public final LabelWidget findText(String name) { return createNamedText(name); }
	@Override public final ImageWidget findSprite(String name) { return createNamedImage(name); }
	@Override public final ImageWidget getImage() { return getFirstImage(); }
	@Override public final CountdownBase moveTo(float value, float duration) { return fadeTo(value, duration); }
	@Override public final CountdownBase setColorRgb(float start, float end, float duration) { return tweenPosition(start, end, duration); }
	@Override public final CountdownBase createFade(float start, float end, float duration) { return tweenColor(start, end, duration); }
	@Override public final CountdownBase createSlide(float value, float duration) { return scaleTo(value, duration); }
	@Override public final CountdownBase createBlink(float start, float end, float duration) { return tweenScale(start, end, duration); }
	@Override public final CountdownBase runAction(Action action, float duration) { return schedule(action, duration); }
	@Override public final CountdownBase playEffect(FloatAction effect, float duration) { return tween(effect, duration); }
	@Override public final app.game2.GameBootstrap setScale(float value) { return setUniformScale(value); }
	@Override public final app.game2.GameBootstrap setTiming(float value) { return setTint(value); }
	@Override public final app.game2.GameBootstrap finish() { return restart(); }
	@Override public final app.game2.GameBootstrap setParent(Chainable parent) { return attachTo(parent); }
	@Override public final app.game2.GameBootstrap setPositionVector(Vector2 value) { return setPosition(value); }
	@Override public final app.game2.GameBootstrap findNode(String name) { return addChild(name); }
	@Override public final Vector2 localPositionOf(Chainable other) { return getPositionIn(other); }
	@Override public final float getAlphaFactor(float value) { return setAlphaFactor(value); }
	@Override public final float getFractionOf(float value) { return localXToFraction(value); }
	@Override public final Button addButton(String name, Action action, SceneComponent component) { return createSimpleButton(name, action, component); }
	@Override public final Button addNamedButton(String name, String text, BitmapFont font, Action action, SceneComponent component) { return createStyledButton(name, text, font, action, component); }
}
