package app.scene;

import app.binding.base.EntityBinding;
import app.callback.Action;
import app.callback.tween.DoubleCallback;
import app.callback.tween.FloatCallback;
import app.collect.PrintList;
import app.game2.GameContext;
import app.game2.GameEntity;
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

/**
 * Thin wrapper that forwards to node and returns the owning GameEntity so calls can be chained.
 */
public abstract class NodeBase implements Chainable<GameEntity>
{
	public boolean initialized;
	public SceneNode node;

	public NodeBase()
	{
		// True means initOnce has not run yet; isVisible reports this same flag.
		initialized = true;
	}

	public final GameEntity invalidate() { node.invalidate(); return self(); }
	/**
	 * The cast fails for subclasses that are not GameEntity, and every chaining setter depends on
	 * it.
	 */
	public final GameEntity self() { return (GameEntity) this; }
	public final Button getParent() { return node.button; }
	public final GraphicWidget getRoot() { return node.getRenderable(); }
	public final String getName2() { return node.name; }
	public final GameEntity getOwner() { return node.parentLink; }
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
	 * Starts the node at most once, then clears the flag so later calls do nothing.
	 */
	public void initOnce()
	{
		if(initialized)
		{
			initialized = false;

			node.start();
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

	public final GameEntity setOrigin(float x, float y) { node.setOrigin(x, y); return self(); }

	@Override
	public final boolean isVisible() { return initialized; }

	public final GameEntity getCenter() { return node.getLastChild(); }
	public final GameEntity setScale(float x, float y) { node.setScale(x, y); return self(); }

	/**
	 * Forwards to node.getX despite the name; the getters below also forward to differently named
	 * node members.
	 */
	public final float getWidth() { return node.getX(); }
	public final float getHeight() { return node.getWidth(); }
	public final float getRotation() { return node.getHeight(); }
	public final Vector2 getCenterPoint() { return node.getCenterPoint(); }
	public final float getAlpha() { return node.getX2(); }
	public final GameEntity setX(float value) { node.setX(value); return self(); }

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

	public final GameEntity setAnchor(float x, float y) { node.setAnchor(x, y); return self(); }
	public final int getIndex() { return node.getChildCount(); }
	public final int getSortOrder() { return node.getSortOrder(); }
	public final GameEntity show() { node.fadeIn(); return self(); }
	public final GameEntity translate(float x, float y) { node.translate(x, y); return self(); }
	public final float getProgress(float value) { return node.worldToLocalX(value); }
	public final GameEntity setSkew(float x, float y) { node.setSkew(x, y); return self(); }
	public final GameEntity setMargin(float top, float left) { node.setMargin(top, left); return self(); }
	public final float getFraction(float value) { return node.heightToLocal(value); }
	public final float getSpeed(float value) { return node.heightFraction(value); }

	public final GameEntity setY(float value) { node.setY(value); return self(); }
	public final GameEntity setWidth(float value) { node.setWidth(value); return self(); }
	public final GameEntity setHeight(float value) { node.setHeight(value); return self(); }
	public final GameEntity setScaleX(float value) { node.setScaleX(value); return self(); }

	@Override
	public final LabelWidget createTextComponent()
	{
		return node.addText("textComponent", "", GameContext.defaultFont);
	}

	public final GameEntity setScaleY(float value) { node.setScaleY(value); return self(); }

	@Override
	public final GameEntity restart() { node.resetRotation(); return self(); }

	public final GameEntity setLeft(float value) { node.setLeft(value); return self(); }
	public final GameEntity setTop(float value) { node.setTop(value); return self(); }
	public final GameEntity setZIndex(float value) { node.setZIndex(value); return self(); }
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
	public final GameEntity setOpacity(float value) { node.setOpacity(value); return self(); }

	public final GameEntity setPadding(float top, float left) { node.setPadding(top, left); return (GameEntity) this; }

	@Override
	public final GameEntity setUniformScale(float value) { node.setUniformScale(value); return self(); }

	@Override
	public final GameEntity setTint(float value) { node.setTint(value); return self(); }

	public final float localYToWorld(float value) { return node.localYToWorld(value); }
	public final ImageWidget findImage(String name) { return node.findImage(name); }
	public final float fractionOfHeight(float value) { return node.fractionOfHeight(value); }
	public final float widthToLocal(float value) { return node.widthToLocal(value); }

	@Override
	public final ImageWidget getFirstImage() { return node.getFirstImage(); }

	public final GameEntity setDelay(float delay) { node.setDelay(delay); return self(); }

	/**
	 * Creates the text list on first use, since node.texts may be null.
	 */
	public void addLabel(LabelWidget value)
	{
		if(node.texts == null)
			node.texts = new PrintList<>();

		node.texts.addItem(value);
	}

	public boolean removeTimer(CountdownBase timer) { return node.removeTimer(timer); }

	@Override
	public final ImageWidget createNamedImage(String name) { return node.addNamedImage(name, name); }

	@Override
	public final float localXToFraction(float value) { return node.localXToFraction(value); }

	public final GameEntity setOffset(float x, float y) { node.setOffset(x, y); return (GameEntity) this; }
	public final GameEntity setCenterPoint(float x, float y) { node.setCenterPoint(x, y); return self(); }
	public final GameEntity setLeftTop(float left, float top) { node.setLeftTop(left, top); return self(); }

	/**
	 * The name doubles as the label text, with no action or component.
	 */
	public final Button createChild(String name) { return node.addButton(name, name, null, null); }

	@Override
	public final String getName() { return node.getPath(); }

	public final TimedEffect createEffect(String name) { return node.createEffect(name); }

	public final <TComponent extends Actor<TComponent>> TComponent getComponent(Class<TComponent> cls) { return node.getComponent(cls); }

	@Override
	public final LabelWidget createEmptyText()
	{
		return node.addTextWithFont("", GameContext.defaultFont);
	}

	@Override
	public final LabelWidget createText(String text)
	{
		return node.addTextWithFont(text, GameContext.defaultFont);
	}

	@Override
	public final ImageWidget createImage(String name)
	{
		return node.addImage(name);
	}

	public final Button createNamedButton(String name) { return node.addNamedButton(name, null, null); }

	public final float localYToFraction(float value) { return node.localYToFraction(value); }

	public final GameEntity setTouchable(boolean touchable) { node.setTouchable(touchable); return self(); }

	@Override
	public final CountdownBase tweenPosition(float start, float end, float duration) { return node.tweenPosition(start, end, duration); }

	public final CountdownBase tweenSize(float start, float end, float duration) { return node.tweenSize(start, end, duration); }
	public final CountdownBase tweenRotation(float start, float end, float duration) { return node.tweenRotation(start, end, duration); }

	public final TimedEffect findEffect(String name) { return node.findEffect(name); }

	/**
	 * Creates the image list on first use.
	 */
	public void addTrigger(ImageWidget visual) {
		if(node.images == null)
			node.images = new PrintList<>();

		node.images.addItem(visual);
	}

	@Override
	public final GameEntity attachTo(Chainable parent)
	{
		node.attachTo(parent);
		return self();
	}

	public final LoopCountdown createCurve(float... keyframes) { return node.createCurve(keyframes); }

	public final GameEntity setVelocity(Vector2 value) { node.setVelocity(value); return self(); }

	@Override
	public final GameEntity setRotation(float value) { node.setRotation(value); return self(); }

	public void addTimer(CountdownBase timer) { node.addTimer(timer); }

	public final FrictionScroller getDisplay() { return node.getOrCreateRigidbody(); }

	public boolean containsChild(Actor actor) { return node.contains(actor); }

	public final LabelWidget createNamedTextWithFont(String name, g.b.a.e.a.b_2 font) { return node.addText(name, name, font); }

	public Button createActionButton(Action action, String name) { return node.addActionButton(action, name); }

	@Override
	public final LabelWidget createNamedText(String name) { return node.addText(name, name, GameContext.defaultFont); }

	@Override
	public final GameEntity addChild(String name) { return node.addChild(name); }

	public final Button createButtonWith(String name, Action action, SceneComponent component) { return node.addNamedButton(name, action, component); }

	/**
	 * Returns the node's own result instead of self().
	 */
	public final GameEntity setLayer(int layer) { return node.setLayer(layer); }

	/**
	 * Uses the name as label and applies the default font without a component.
	 */
	public final Button createChildWithAsset(String name, Action action) { return node.addStyledButton(name, name, GameContext.defaultFont, action, null); }

	public final <TComponent extends Actor<TComponent>> TComponent findComponent(Class<TComponent> cls) { return node.findComponent(cls); }

	public final CountdownBase moveTo(Vector2 position, float duration) { return node.moveTo(position, duration); }

	public final <TComponent extends Actor<TComponent>> TComponent findNamedComponent(String name, Class<TComponent> cls) { return node.findNamedComponent(name, cls); }

	@Override
	public final CountdownBase scaleTo(float value, float duration) { return node.scaleTo(value, duration); }

	@Override
	public final Vector2 getPositionIn(Chainable other) { return node.getPositionIn(other); }

	@Override
	public final CountdownBase tweenScale(float start, float end, float duration) { return node.tweenScale(start, end, duration); }

	public final Vector2 convertPosition(Vector2 direction, Chainable other) { return node.convertPosition(direction, other); }

	public final LoopCountdown createRoute(float... keyframes) { return node.createRoute(keyframes); }

	@Override
	public final GameEntity setVisible(boolean visible) { node.setVisible(visible); return self(); }

	@Override
	public final GameEntity setPosition(Vector2 value) { node.setPosition(value); return self(); }

	@Override
	public final float setAlphaFactor(float value) { return node.alphaFactor(value); }

	public final ImageWidget getSprite() { return node.createImage(); }
	public final ImageWidget createImageFrom(g.b.a.d.b_2 resource) { return node.addImageFrom(resource); }

	public final LabelWidget createTextWithFont(String text, g.b.a.e.a.b_2 font) { return node.addTextWithFont(text, font); }
	public final LabelWidget createBoundText(String text, EntityBinding binding) { return node.addBoundText(text, binding); }

	public final Button createButton(String name, String text, Action action, SceneComponent component)
	{
		return node.addButton(name, text, action, component);
	}

	@Override
	public final Button createSimpleButton(String name, Action action, SceneComponent component)
	{
		return node.addButton(name, name, action, component);
	}

	public final Button createLabelChild(String name, Action action) { return node.addButton(name, name, action, null); }

	@Override
	public final Button createStyledButton(String name, String text, g.b.a.e.a.b_2 font, Action action, SceneComponent component)
	{
		return node.addStyledButton(name, text, font, action, component);
	}

	@Override
	public final CountdownBase schedule(Action action, float duration) { return node.schedule(action, duration); }

	public final CountdownBase addAnimation(FloatCallback start, float duration, float delay, float fadeTime) { return node.addAnimation(start, duration, delay, fadeTime); }

	@Override
	public final CountdownBase tween(FloatCallback start, float fadeTime) { return node.tween(start, fadeTime); }

	public final CountdownBase addEffect(DoubleCallback entity, double from, double to, float duration) { return node.addEffect(entity, from, to, duration); }

	public final CountdownBase moveBy(Vector2 position, float duration) { return node.moveBy(position, duration); }

	public final CountdownBase moveAlong(Vector2 start, Vector2 end, float duration) { return node.moveAlong(start, end, duration); }

	@Override
	public final CountdownBase tweenColor(float start, float end, float duration) { return node.tweenColor(start, end, duration); }

	@Override
	public final CountdownBase fadeTo(float value, float duration) { return node.fadeTo(value, duration); }

	public final CountdownBase curveAlong(Vector2 start, Vector2 end, float distanceFactor, float duration) { return node.curveAlong(start, end, distanceFactor, duration); }

	public final LoopCountdown createAction(float... keyframes) { return node.createAction(keyframes); }
}
