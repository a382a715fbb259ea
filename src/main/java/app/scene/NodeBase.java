/*
 * Each member forwards to the SceneNode held in node. Setters return this cast to
 * app.game2.GameBootstrap so that calls can be chained. The initialized flag starts true, is
 * cleared once by initOnce when the node is torn down, and also serves as the isVisible answer.
 * Many members are renames: the Chainable overrides at the end route to the named helpers above
 * them, and several helpers call node methods with different names. node must be assigned before
 * any forwarding member is used.
 */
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
	/**
	 * True from construction until initOnce runs. isVisible returns this flag, so a torn-down
	 * wrapper reports invisible whatever the node's own visibility, which isNodeVisible reads.
	 */
	public boolean initialized;
	/**
	 * Subclasses assign this. For example, LoadingScreen creates a MainRootNode and links its
	 * world back to itself. Every forwarding member dereferences it.
	 */
	public SceneNode node;

	public NodeBase()
	{
		initialized = true;
	}

	/**
	 * Prints the visible part of the tree starting from the root, then returns this for chaining.
	 */
	public final app.game2.GameBootstrap printVisibleTreeFromRoot() { node.printVisibleTreeFromRoot(); return self(); }
	/**
	 * The cast fails for subclasses that are not GameBootstrap, and every chaining setter depends on
	 * it.
	 */
	public final app.game2.GameBootstrap self() { return (app.game2.GameBootstrap) this; }
	/**
	 * Returns the button stored on the node, which setButton assigns; it does not search the scene
	 * tree.
	 */
	public final Button getParent() { return node.button; }
	public final GraphicWidget getRoot() { return node.getMainWidget(); }
	public final String getNodeName() { return node.name; }
	/**
	 * The owner is read from node.parentLink, not from the stored button.
	 */
	public final app.game2.GameBootstrap getOwner() { return node.parentLink; }
	public final LabelWidget getFirstText() { return node.getFirstText(); }

	/**
	 * Builds two loops on the node and returns only the second. The first is a scale loop from end
	 * back to start with every step lasting 1; the second is a Y-scale loop from start to end with
	 * every step lasting duration. The first loop stays on the node without a handle here.
	 * Example: createBlend(0.5, 1, 2) gives keyframes {1, 0.5} with durations of 1, and {0.5, 1}
	 * with durations of 2.
	 */
	public LoopCountdown createBlend(float start, float end, float duration)
	{
		float[] reverseKeyframes = new float[] {end, start};
		LoopCountdown route = createScaleLoop(reverseKeyframes);
		route.setAllDurations(1);

		float[] keyframes = new float[] {start, end};
		LoopCountdown action = createScaleYLoop(keyframes);
		action.setAllDurations(duration);

		return action;
	}

	/**
	 * Tears the node down at most once, then clears the flag so later calls do nothing.
	 */
	public void initOnce()
	{
		// The flag is cleared before destroy runs, so repeated calls, or a call made from inside
		// destroy, never destroy the node a second time.
		if(initialized)
		{
			initialized = false;

			node.destroy();
		}
	}

	/**
	 * Chainable's value is the scene node itself, not this wrapper.
	 */
	@Override
	public final SceneNode getValue()
	{
		return node;
	}

	/**
	 * Behaves the same as initOnce; destroy also routes here.
	 */
	public final void ensureInit()
	{
		initOnce();
	}

	/**
	 * Places the node's centre at x, y in its parent's child space (ImageWidget.setBounds centres
	 * the node on the rectangle it is given).
	 */
	public final app.game2.GameBootstrap setOrigin(float x, float y) { node.translate(x, y); return self(); }

	/**
	 * Reports the wrapper's initialized flag, not the node's visibility.
	 */
	@Override
	public final boolean isVisible() { return initialized; }

	public final app.game2.GameBootstrap getLastChild() { return node.getLastChild(); }
	public final app.game2.GameBootstrap setScale(float x, float y) { node.setScale(x, y); return self(); }

	/**
	 * Forwards to node.getX despite the name.
	 */
	public final float getWidth() { return node.getX(); }
	public final float getScaleX() { return node.getScaleX(); }
	public final float getScaleY() { return node.getScaleY(); }
	public final Vector2 getScaleOrDefault() { return node.getScaleOrDefault(); }
	/**
	 * Reads node.getX2, while getWidth reads node.getX; the two use different node getters.
	 */
	public final float getX() { return node.getX2(); }
	public final app.game2.GameBootstrap setX(float value) { node.setX(value); return self(); }

	@Override
	public final Vector2 getPosition() { return node.getPosition(); }

	/**
	 * Reads node.getY2, the counterpart of getX.
	 */
	public final float getY() { return node.getY2(); }
	public final boolean isRenderable() { return node.isRenderable(); }
	public final boolean isActive() { return node.isActive(); }
	public final boolean isNodeVisible() { return node.isVisible(); }
	public final boolean isEffectivelyVisible() { return node.isEffectivelyVisible(); }
	public final void printTreeFromRoot() { node.printTreeFromRoot(); }

	public final app.game2.GameBootstrap setLeftBottom(float x, float y) { node.setLeftBottom(x, y); return self(); }
	public final int getChildCount() { return node.getChildCount(); }
	public final int indexInParent() { return node.indexInParent(); }
	public final app.game2.GameBootstrap toFront() { node.toFront(); return self(); }
	public final app.game2.GameBootstrap translate(float x, float y) { node.translate(x, y); return self(); }
	public final float fractionToLocalX(float value) { return node.fractionToLocalX(value); }
	public final app.game2.GameBootstrap setXBottomAligned(float x, float y) { node.setXBottomAligned(x, y); return self(); }
	public final app.game2.GameBootstrap setScaleXY(float scaleX, float scaleY) { node.setScaleXY(scaleX, scaleY); return self(); }
	public final float heightToLocal(float value) { return node.heightToLocal(value); }
	public final float inverseHeightToLocal(float value) { return node.inverseHeightToLocal(value); }

	/**
	 * Writes through node.setTop, the same call setTop makes, so setY and setTop have the same
	 * effect.
	 */
	public final app.game2.GameBootstrap setY(float value) { node.setTop(value); return self(); }
	public final app.game2.GameBootstrap setWidth(float value) { node.setWidth(value); return self(); }
	public final app.game2.GameBootstrap setHeight(float value) { node.setHeight(value); return self(); }
	public final app.game2.GameBootstrap setScaleX(float value) { node.setScaleX(value); return self(); }

	/**
	 * Calls createLabelChild with the name textComponent, empty text and GameContext.normalFont.
	 * getTextLabel routes here.
	 */
	public final LabelWidget createTextComponent()
	{
		return node.createLabelChild("textComponent", "", GameContext.normalFont);
	}

	public final app.game2.GameBootstrap setScaleY(float value) { node.setScaleY(value); return self(); }

	public final app.game2.GameBootstrap resetRotation() { node.resetRotation(); return self(); }

	public final app.game2.GameBootstrap setLeft(float value) { node.setLeft(value); return self(); }
	public final app.game2.GameBootstrap setTop(float value) { node.setTop(value); return self(); }
	/**
	 * The float is truncated toward zero, so 2.9 gives a z-index of 2 and -0.5 gives 0.
	 */
	public final app.game2.GameBootstrap setZIndex(float value) { node.setZIndex((int) value); return self(); }
	public final CountdownBase createDelay(float duration) { return node.createDelay(duration); }

	/**
	 * Not chained. getParent reads back the value stored here.
	 */
	public void setButton(Button value) { this.node.button = value; }

	public void removeImage(ImageWidget visual) {
		// Unlike addImage, this does not create the list when it is missing.
		node.images.remove(visual);
	}

	@Override
	public final app.game2.GameBootstrap setOpacity(float value) { node.setAlpha(value); return self(); }

	/**
	 * Has the same effect as the other setters, but casts inline instead of calling self.
	 */
	public final app.game2.GameBootstrap setRightTop(float right, float top) { node.setRightTop(right, top); return (app.game2.GameBootstrap) this; }

	public final app.game2.GameBootstrap setUniformScale(float value) { node.setScale(value); return self(); }

	public final app.game2.GameBootstrap setBottomAligned(float value) { node.setBottomAligned(value); return self(); }

	public final float fractionToLocalY(float value) { return node.fractionToLocalY(value); }
	/**
	 * Forwards to createButtonImage, whatever the lookup-style name suggests.
	 */
	public final ImageWidget findImage(String name) { return node.createButtonImage(name); }
	public final float fractionOfHeight(float value) { return node.fractionOfHeight(value); }
	public final float widthToLocal(float value) { return node.widthToLocal(value); }

	public final ImageWidget getFirstImage() { return node.getFirstImage(); }

	public final app.game2.GameBootstrap setBottom(float value) { node.setBottom(value); return self(); }

	/**
	 * Creates the texts list on first use, so a node with no labels yet can still take one.
	 */
	public void addLabel(LabelWidget value)
	{
		if(node.texts == null)
			node.texts = new PrintList<>();

		node.texts.addItem(value);
	}

	/**
	 * Returns whatever node.removeTween reports for this timer.
	 */
	public boolean removeTimer(CountdownBase timer) { return node.removeTween(timer); }

	/**
	 * Uses name both as the child's name and as the image name.
	 */
	public final ImageWidget createNamedImage(String name) { return node.createImageChild(name, name); }

	public final float fractionOfWidth(float value) { return node.fractionOfWidth(value); }

	public final app.game2.GameBootstrap setScaleOverride(float x, float y) { node.setScaleOverride(x, y); return (app.game2.GameBootstrap) this; }
	public final app.game2.GameBootstrap setCenterPoint(float x, float y) { node.setCenter(x, y); return self(); }
	public final app.game2.GameBootstrap setLeftTop(float left, float top) { node.setLeftTop(left, top); return self(); }

	/**
	 * Creates a button child whose name doubles as its text, with no action and no component.
	 */
	public final Button createChild(String name) { return node.createButtonChild(name, name, null, null); }

	@Override
	public final String getName() { return node.getPath(); }

	public final TimedEffect createEffect(String name) { return node.createTimedEffect(name); }

	/**
	 * Looks up an existing component of the given class on the node; addComponent is the call that
	 * attaches one.
	 */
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

	/**
	 * Calls node.createButton with a null action and a null component.
	 */
	public final Button createNamedButton(String name) { return node.createButton(name, null, null); }

	public final float inverseFractionOfWidth(float value) { return node.inverseFractionOfWidth(value); }

	/**
	 * Maps true to Touchable.enabled and false to Touchable.disabled, so this toggles whether the
	 * node can receive touch input.
	 */
	public final app.game2.GameBootstrap setTouchable(boolean touchable) { node.setTouchable(touchable ? Touchable.enabled : Touchable.disabled); return self(); }

	public final CountdownBase tweenOpacity(float start, float end, float duration) { return node.createOpacityTween(start, end, duration); }

	public final CountdownBase tweenScaleY(float start, float end, float duration) { return node.createScaleYTween(start, end, duration); }
	public final CountdownBase tweenRotation(float start, float end, float duration) { return node.createRotationTween(start, end, duration); }

	/**
	 * Forwards to addEffectChild, while createEffect uses createTimedEffect instead.
	 */
	public final TimedEffect findEffect(String name) { return node.addEffectChild(name); }

	/**
	 * Mirrors addLabel and creates the images list on first use. removeImage does not do the same.
	 */
	public void addImage(ImageWidget visual) {
		if(node.images == null)
			node.images = new PrintList<>();

		node.images.addItem(visual);
	}

	/**
	 * Hands parent to node.attachTo and returns this. setParent routes here.
	 */
	public final app.game2.GameBootstrap attachTo(Chainable parent)
	{
		node.attachTo(parent);
		return self();
	}

	public final LoopCountdown createScaleYLoop(float... keyframes) { return node.createScaleYLoop(keyframes); }

	public final app.game2.GameBootstrap moveBy(Vector2 value) { node.moveBy(value); return self(); }

	@Override
	public final app.game2.GameBootstrap setRotation(float value) { node.setRotation(value); return self(); }

	public void addTimer(CountdownBase timer) { node.addAction(timer); }

	public final FrictionScroller getOrCreateRigidbody() { return node.getOrCreateRigidbody(); }

	/**
	 * Checks the node's component list with contains, so it tests components attached to this
	 * node, not child nodes.
	 */
	public boolean containsChild(Actor actor) { return node.components.items.contains(actor); }

	public final LabelWidget createNamedTextWithFont(String name, BitmapFont font) { return node.createLabelChild(name, name, font); }

	public Button createActionButton(Action action, String name) { return node.getOrCreateButton(action, name); }

	public final LabelWidget createNamedText(String name) { return node.createLabelChild(name, name, GameContext.normalFont); }

	/**
	 * Returns whatever node.addChild gives back, so chaining continues on the child rather than on
	 * this. MainMenuScreen stores these results as layers, and findNode routes here.
	 */
	public final app.game2.GameBootstrap addChild(String name) { return node.addChild(name); }

	public final Button createButtonWith(String name, Action action, SceneComponent component) { return node.createButton(name, action, component); }

	public final app.game2.GameBootstrap getChildAt(int index) { return node.getChildAt(index); }

	/**
	 * Passes GameContext.normalFont and a null component to the five-argument createButtonChild,
	 * using name as both name and text.
	 */
	public final Button createChildWithAsset(String name, Action action) { return node.createButtonChild(name, name, GameContext.normalFont, action, null); }

	/**
	 * Attaches a new component of the given class to this node, then returns it.
	 */
	public final <TComponent extends Actor<TComponent>> TComponent addComponent(Class<TComponent> cls) { return node.addComponent(cls); }

	public final CountdownBase moveTo(Vector2 position, float duration) { return node.createMoveToTween(position, duration); }

	/**
	 * Creates a named child node and attaches the component in one call. LoadingScreen and
	 * MainMenuScreen build their screens this way.
	 */
	public final <TComponent extends Actor<TComponent>> TComponent addChildWithComponent(String name, Class<TComponent> cls) { return node.addChildWithComponent(name, cls); }

	public final CountdownBase createOffsetTween(float value, float duration) { return node.createOffsetTween(value, duration); }

	public final Vector2 toLocalPosition(Chainable other) { return node.toLocalPosition(other); }

	public final CountdownBase tweenScale(float start, float end, float duration) { return node.createScaleTween(start, end, duration); }

	public final Vector2 convertPosition(Vector2 direction, Chainable other) { return node.convertPosition(direction, other); }

	public final LoopCountdown createScaleLoop(float... keyframes) { return node.createScaleLoop(keyframes); }

	@Override
	/**
	 * Shows or hides the node through setActive, so a hidden node also stops updating; a screen
	 * that is opened again (SceneComponent.open) comes back active and its fade-in can run.
	 */
	public final app.game2.GameBootstrap setVisible(boolean visible) { node.setActive(visible); return self(); }

	/**
	 * Moves at once through node.moveTo, while moveTo with a duration creates a tween instead.
	 */
	public final app.game2.GameBootstrap setPosition(Vector2 value) { node.moveTo(value); return self(); }

	public final float fractionToChildX(float value) { return node.fractionToChildX(value); }

	public final ImageWidget createImage() { return node.createImage(); }
	public final ImageWidget createImageFrom(FileHandle resource) { return node.createImageChild(resource); }

	public final LabelWidget createTextWithFont(String text, BitmapFont font) { return node.createLabel(text, font); }
	public final LabelWidget createBoundText(String text, EntityBinding binding) { return node.createLabel(text, binding); }

	/**
	 * Name and text are separate here, while createSimpleButton uses name for both.
	 */
	public final Button createButton(String name, String text, Action action, SceneComponent component)
	{
		return node.createButtonChild(name, text, action, component);
	}

	public final Button createSimpleButton(String name, Action action, SceneComponent component)
	{
		return node.createButtonChild(name, name, action, component);
	}

	/**
	 * Creates a button child rather than a label, with name as both name and text and no
	 * component.
	 */
	public final Button createLabelChild(String name, Action action) { return node.createButtonChild(name, name, action, null); }

	public final Button createStyledButton(String name, String text, BitmapFont font, Action action, SceneComponent component)
	{
		return node.createButtonChild(name, text, font, action, component);
	}

	/**
	 * Returns the tween created by createActionTween. runAction routes here, and
	 * ActionController.onActivate starts its repeating action through it.
	 */
	public final CountdownBase schedule(Action action, float duration) { return node.createActionTween(action, duration); }

	public final CountdownBase addAnimation(FloatAction setter, float start, float end, float duration) { return node.createFloatTween(setter, start, end, duration); }

	public final CountdownBase tween(FloatAction setter, float duration) { return node.createSetterTween(setter, duration); }

	public final CountdownBase addEffect(DoubleAction setter, double from, double to, float duration) { return node.createDoubleTween(setter, from, to, duration); }

	public final CountdownBase moveBy(Vector2 position, float duration) { return node.createMoveByTween(position, duration); }

	public final CountdownBase moveAlong(Vector2 start, Vector2 end, float duration) { return node.createMoveTween(start, end, duration); }

	public final CountdownBase tweenAlpha(float start, float end, float duration) { return node.createAlphaTween(start, end, duration); }

	/**
	 * Returns the tween created by node.fadeTo. The Chainable moveTo with two floats routes here,
	 * so that moveTo fades rather than moves.
	 */
	public final CountdownBase fadeTo(float value, float duration) { return node.fadeTo(value, duration); }

	/**
	 * The start point, end point, distanceFactor and duration are all passed unchanged to
	 * node.createPathTween.
	 */
	public final CountdownBase curveAlong(Vector2 start, Vector2 end, float distanceFactor, float duration) { return node.createPathTween(start, end, distanceFactor, duration); }

	public final LoopCountdown createAlphaLoop(float... keyframes) { return node.createAlphaLoop(keyframes); }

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
	/**
	 * Creates an empty label in the normal font, not a lookup.
	 */
	@Override public final LabelWidget getLabel() { return createEmptyText(); }
	/**
	 * Creates a label whose text is name; nothing is looked up.
	 */
	@Override public final LabelWidget findLabel(String name) { return createText(name); }
	@Override public final LabelWidget findText(String name) { return createNamedText(name); }
	/**
	 * Creates an image child named name, using name as the image too.
	 */
	@Override public final ImageWidget findSprite(String name) { return createNamedImage(name); }
	@Override public final ImageWidget getImage() { return getFirstImage(); }
	/**
	 * Fades: value is the target passed to fadeTo.
	 */
	@Override public final CountdownBase moveTo(float value, float duration) { return fadeTo(value, duration); }
	/**
	 * Tweens opacity from start to end; no colour channel is set.
	 */
	@Override public final CountdownBase setColorRgb(float start, float end, float duration) { return tweenOpacity(start, end, duration); }
	@Override public final CountdownBase createFade(float start, float end, float duration) { return tweenAlpha(start, end, duration); }
	@Override public final CountdownBase createSlide(float value, float duration) { return createOffsetTween(value, duration); }
	/**
	 * A scale tween from start to end.
	 */
	@Override public final CountdownBase createBlink(float start, float end, float duration) { return tweenScale(start, end, duration); }
	@Override public final CountdownBase runAction(Action action, float duration) { return schedule(action, duration); }
	@Override public final CountdownBase playEffect(FloatAction effect, float duration) { return tween(effect, duration); }
	@Override public final app.game2.GameBootstrap setScale(float value) { return setUniformScale(value); }
	/**
	 * Forwards to setBottomAligned.
	 */
	@Override public final app.game2.GameBootstrap setTiming(float value) { return setBottomAligned(value); }
	/**
	 * Resets the rotation and returns this.
	 */
	@Override public final app.game2.GameBootstrap finish() { return resetRotation(); }
	@Override public final app.game2.GameBootstrap setParent(Chainable parent) { return attachTo(parent); }
	@Override public final app.game2.GameBootstrap setPositionVector(Vector2 value) { return setPosition(value); }
	/**
	 * Adds a child named name and returns it, rather than searching.
	 */
	@Override public final app.game2.GameBootstrap findNode(String name) { return addChild(name); }
	@Override public final Vector2 localPositionOf(Chainable other) { return toLocalPosition(other); }
	/**
	 * Returns fractionToChildX of value.
	 */
	@Override public final float getAlphaFactor(float value) { return fractionToChildX(value); }
	/**
	 * Returns fractionOfWidth of value.
	 */
	@Override public final float getFractionOf(float value) { return fractionOfWidth(value); }
	@Override public final Button addButton(String name, Action action, SceneComponent component) { return createSimpleButton(name, action, component); }
	@Override public final Button addNamedButton(String name, String text, BitmapFont font, Action action, SceneComponent component) { return createStyledButton(name, text, font, action, component); }
}
