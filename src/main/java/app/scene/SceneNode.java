/*
 * A scene-graph node built on a libGDX Group that keeps three cursor lists (child wrappers,
 * countdown tweens and Actor components) and pushes each per-frame phase down the tree. Each phase
 * method walks its own list with reset, hasNext, current and advance, then recurses into every
 * child's node. All phases except lateUpdateTweens skip the whole subtree when active is false.
 * Layout helpers turn pixel distances and 0-to-1 fractions into positions, measured against the
 * parent's size and scale overrides or the DEFAULT_SIZE and UNIT_SCALE fallbacks. Factory methods
 * build tweens, widgets, buttons and child nodes owned by world; the tween builders return their
 * countdown without calling addAction. Debug printers write the tree to stdout using Clock colour
 * codes.
 */
package app.scene;

import app.timer.ProgressListener;
import app.timer.countdown.CountdownBase;
import app.timer.countdown.LoopCountdown;
import app.animation.easing.EasingType;
import app.tween.AlphaTween;
import app.tween.DoubleTween;
import app.tween.FloatTween;
import app.tween.MoveByTween;
import app.tween.MoveTween;
import app.tween.FloatConsumerTween;
import app.tween.RotationTween;
import app.tween.ScaleTween;
import app.tween.ScaleYTween;
import app.collect.ListCursor;
import app.collect.PrintList;
import elnedor.Mathf;
import elnedor.Vector2;
import app.game.AngleUtils;
import app.game.Clock;
import app.game.GameConfig;
import app.game.GameUtil;
import ui.Chainable;
import app.ui.action.Actor;
import app.ui.action.timed.TimedEffect;
import game.scene.SceneComponent;
import app.ui.button.Button;
import app.ui.button.FrictionScroller;
import scene.actors.ScreenCenterActor;
import app.curve.PathAction;
import scene.widgets.GraphicWidget;
import scene.widgets.ImageWidget;
import scene.widgets.LabelWidget;
import app.binding.base.EntityBinding;
import app.events.callbacks.Action;
import app.events.callbacks.DoubleAction;
import app.events.callbacks.FloatAction;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

import java.util.ArrayList;

public class SceneNode extends Group {
   /**
    * Design-resolution size used for layout whenever no sizeOverride exists, either on this node
    * (getSizeOrDefault) or on its parent (getLocalSize).
    */
   public static final Vector2 DEFAULT_SIZE = new Vector2(GameConfig.designWidth, GameConfig.designHeight);
   /**
    * Zero-vector fallback for the offset term that the fraction-to-coordinate helpers add, used
    * when no scaleOverride exists.
    */
   public static final Vector2 UNIT_SCALE = Vector2.ZERO;
   /**
    * GameBootstrap wrapper paired with this node. It is passed as owner to every tween, widget and
    * button built here, and it is the object that parents store in their children lists.
    */
   public app.game2.GameBootstrap world;
   public String name;
   public boolean disposed;
   /**
    * Child wrappers, not nodes. The update phases reach each child through its node field, and the
    * counters reach it through getValue().
    */
   public ListCursor<app.game2.GameBootstrap> children;
   public ListCursor<CountdownBase> actions;
   public ListCursor<Actor> components;
   /**
    * Gates every recursive phase except lateUpdateTweens; setActive also copies it into
    * visibility.
    */
   public boolean active;
   /**
    * Optional layout size and position offset. Children read these through getLocalSize and
    * getLocalScale, and this node reads them through getSizeOrDefault and getScaleOrDefault.
    */
   public Vector2 sizeOverride;
   public Vector2 scaleOverride;
   public Button button;
   public PrintList<LabelWidget> texts;
   public PrintList<ImageWidget> images;
   public FrictionScroller rigidbody;
   public ScreenCenterActor centerActor;
   public PathAction path;
   /**
    * When set, drawWithAlpha ignores the alpha passed down from the parent and draws components at
    * full alpha.
    */
   public boolean ignoreParentAlpha;
   /**
    * Set by setSize. While true, draw goes through drawClipped, which uses the width and height
    * fields below rather than the Actor's own size.
    */
   public boolean hasExplicitSize;
   public float width;
   public float height;
   /**
    * When non-null, supplies the blend function pair that drawWithOffset applies around this
    * node's drawing.
    */
   public Offset offset = null;
   /**
    * Wrapper of the parent node. The layout, path, renderability and position-conversion helpers
    * all dereference it.
    */
   public app.game2.GameBootstrap parentLink;

   public SceneNode(String name) {
      this.init(name);
   }

   /**
    * Only the libGDX actor tree gets this node here. The parent's children list, which drives the
    * update phases, is not touched by this constructor.
    */
   public SceneNode(String name, app.game2.GameBootstrap parent) {
      this.init(name);
      this.parentLink = parent;
      this.parentLink.node.addActor(this);
   }

   /**
    * Gives the node fresh, empty lists and starts it active. The constructors call it before
    * anything else.
    */
   public final void init(String name) {
      this.name = name;
      this.children = new ListCursor<>();
      this.actions = new ListCursor<>();
      this.components = new ListCursor<>();
      this.active = true;
   }

   /**
    * Applies one uniform factor to both axes through the two per-axis setters.
    */
   public void setScale(float scale) {
      this.setScaleX(scale);
      this.setScaleY(scale);
   }

   public void printTreeFromRoot() {
      this.printChildren("");
   }

   public void printVisibleTreeFromRoot() {
      this.printComponents("");
   }

   public void setScaleX(float scale) {
      super.setScaleX(scale);
   }

   public void setScaleY(float scale) {
      super.setScaleY(scale);
   }

   /**
    * Calls dispose on every component but leaves them in the list. destroy relies on this as its
    * last teardown step.
    */
   public void disposeComponents() {
      this.components.reset();

      while(this.components.hasNext()) {
         this.components.current().dispose();
         this.components.advance();
      }

   }

   /**
    * Converts a distance from the right edge into a fraction of the parent's layout width: with
    * width 1000 and distance 100, the fraction is (1000 - 100) / 1000 = 0.9. setLeft then maps
    * that fraction.
    */
   public void setRightAligned(float distance) {
      this.setLeft(this.inverseWidthToLocal(distance));
   }

   public void resetRotation() {
      super.setRotation(0);
   }

   /**
    * Normalises the angle into the range 0 to 360 before storing it: 370 becomes 10, and -30
    * becomes 330. Exactly 360 is kept as is, because only values above 360 are reduced.
    */
   public void setRotation(float angle) {
      while(angle > 360.0F) {
         angle -= 360.0F;
      }

      while(angle < 0.0F) {
         angle += 360.0F;
      }

      super.setRotation(angle);
   }

   /**
    * Asks each component to run startIfStarted, then recurses. An inactive node skips its own
    * components and its whole subtree.
    */
   public void fixedUpdate() {
      if (this.active) {
         this.components.reset();

         while(this.components.hasNext()) {
            this.components.current().startIfStarted();
            this.components.advance();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.fixedUpdate();
            this.children.advance();
         }
      }

   }

   /**
    * Distance from the top becomes an inverted height fraction: with height 800 and distance 200,
    * the fraction is 0.75. setBottom then maps it to y.
    */
   public void setTopAligned(float distance) {
      this.setBottom(this.inverseHeightToLocal(distance));
   }

   /**
    * Resets the collider's layout after rendering, if there is one, then recurses into active
    * children.
    */
   public void postRender() {
      if (this.active) {
         ScreenCenterActor collider = this.centerActor;
         if (collider != null) {
            collider.resetLayout();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.postRender();
            this.children.advance();
         }
      }
   }

   public void setX(float x) {
      super.setX(x);
   }

   /**
    * Calls scheduleUpdate on each component, then recurses into the children.
    */
   public void endUpdate() {
      if (this.active) {
         this.components.reset();

         while(this.components.hasNext()) {
            this.components.current().scheduleUpdate();
            this.components.advance();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.endUpdate();
            this.children.advance();
         }
      }

   }

   /**
    * Maps a 0-to-1 fraction of the parent's layout width to a local x, then writes it directly
    * through the Group setter.
    */
   public void setLeft(float fraction) {
      super.setX(this.fractionToLocalX(fraction));
   }

   /**
    * Advances every registered countdown through registerTick. Only countdowns added with
    * addAction are ticked here.
    */
   public void updateTweens() {
      if (this.active) {
         this.actions.reset();

         while(this.actions.hasNext()) {
            this.actions.current().registerTick();
            this.actions.advance();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.updateTweens();
            this.children.advance();
         }
      }

   }

   /**
    * Stores y as given, with no fraction conversion, unlike setBottom and setTopAligned.
    */
   public void setTop(float y) {
      super.setY(y);
   }

   /**
    * Updates the rigidbody, when one exists, before descending into the children.
    */
   public void updateRigidbody() {
      if (this.active) {
         FrictionScroller body = this.rigidbody;
         if (body != null) {
            body.update();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.updateRigidbody();
            this.children.advance();
         }
      }
   }

   /**
    * Maps a 0-to-1 fraction of the parent's layout height to a local y.
    */
   public void setBottom(float fraction) {
      super.setY(this.fractionToLocalY(fraction));
   }

   /**
    * Prefers the first image when the image list exists and is non-empty; otherwise it returns the
    * first text.
    */
   public GraphicWidget getMainWidget() {
      PrintList<ImageWidget> images = this.images;
      if (images != null && images.size() > 0) {
         return this.getFirstImage();
      }
      return this.getFirstText();
   }

   /**
    * Goes through setRotation so the sum is normalised: 350 plus 20 gives 370, which is stored as
    * 10.
    */
   public void rotateBy(float angle) {
      this.setRotation(this.getRotation() + angle);
   }

   public ImageWidget getFirstImage() {
      return this.images.first();
   }

   /**
    * Shifts only y, relative to the current y.
    */
   public void moveYBy(float amount) {
      super.setY(this.getY2() + amount);
   }

   public LabelWidget getFirstText() {
      return this.texts.first();
   }

   /**
    * A countdown with no progress listener, so it only spends the duration. The caller must
    * register it with addAction for updateTweens to tick it.
    */
   public CountdownBase createDelay(float duration) {
      CountdownBase countdown = new CountdownBase<>();
      countdown.initialize(this.world, null, duration, false);
      return countdown;
   }

   public ImageWidget createImage() {
      return new ImageWidget(this.world);
   }

   /**
    * Creates the rigidbody lazily on the first call and caches it in the field, so later calls
    * return the same instance.
    */
   public FrictionScroller getOrCreateRigidbody() {
      FrictionScroller body = this.rigidbody;
      if (body != null) {
         return body;
      }
      return this.rigidbody = new FrictionScroller(this.world);
   }

   /**
    * When destroy has already set disposed, this cuts the link between the node and its wrapper in
    * both directions. The recursion into children runs either way.
    */
   public void dispose() {
      if (this.disposed) {
         this.world.node = null;
         this.world = null;
      }

      this.children.reset();

      while(this.children.hasNext()) {
         this.children.current().node.dispose();
         this.children.advance();
      }

   }

   /**
    * Counts the wrapper list that drives updates, not the libGDX Group's own actor children.
    */
   public int getChildCount() {
      return this.children.items.size();
   }

   /**
    * Returns -1 for a node without parentLink; otherwise it returns the position of this node in
    * the parent's children list.
    */
   public int indexInParent() {
      app.game2.GameBootstrap parent = this.parentLink;
      if (parent == null) {
         return -1;
      }
      return parent.node.indexOfChild(this);
   }

   /**
    * Clears both libGDX actions and this node's countdown list, all the way down the subtree. The
    * countdowns are dropped without destroy being called on them.
    */
   public void clearActions() {
      super.clearActions();
      this.actions.items.clear();

      for(int i = 0; i < this.children.items.size(); ++i) {
         this.children.items.get(i).node.clearActions();
      }

   }

   /**
    * Calls scheduleActivate on each component; this is the route through which onActivate runs
    * after addComponent.
    */
   public void updateAll() {
      if (this.active) {
         this.components.reset();

         while(this.components.hasNext()) {
            this.components.current().scheduleActivate();
            this.components.advance();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.updateAll();
            this.children.advance();
         }
      }

   }

   /**
    * Calls fadeOutTween on every countdown and recurses without checking active, so inactive
    * subtrees are still visited.
    */
   public void lateUpdateTweens() {
      this.actions.reset();

      while(this.actions.hasNext()) {
         this.actions.current().fadeOutTween();
         this.actions.advance();
      }

      this.children.reset();

      while(this.children.hasNext()) {
         this.children.current().node.lateUpdateTweens();
         this.children.advance();
      }

   }

   /**
    * Counts this node plus its active descendants, skipping an inactive child's whole subtree. For
    * example, a root with one active leaf child and one inactive child that has three descendants
    * returns 2.
    */
   public int countActive() {
      int count = 1;

      for(int i = 0; i < this.children.items.size(); ++i) {
         if (this.children.items.get(i).node.isActive()) {
            count += this.children.items.get(i).getValue().countActive();
         }
      }

      return count;
   }

   /**
    * Counts this node and every descendant, whether active or not.
    */
   public final int countAll() {
      int count = 1;

      for(int i = 0; i < this.children.items.size(); ++i) {
         count += this.children.items.get(i).getValue().countAll();
      }

      return count;
   }

   // Tears the node down: children, actions and components go first, then it leaves its parent.
   public void destroy() {
      // Detaches from the libGDX Group first, so the node stops drawing before its own lists are
      // torn down. Removing the node from the parent's wrapper list then happens separately below.
      super.remove();
      this.destroyChildren();
      this.destroyActions();
      this.disposeComponents();
      app.game2.GameBootstrap parent = this.parentLink;
      if (parent != null) {
         parent.node.removeChild(this.world);
      }

      // The flag is raised only after teardown, so a later dispose call sees it and unlinks the
      // node from its wrapper.
      this.disposed = true;
      this.onDestroyed();
   }

   /**
    * Destroys each child through its wrapper while walking the children cursor.
    */
   public final void destroyChildren() {
      this.children.reset();

      while(this.children.hasNext()) {
         this.children.current().destroy();
         this.children.advance();
      }

   }

   /**
    * Calls destroy on every registered countdown but does not empty the list; clearActions does
    * that.
    */
   public void destroyActions() {
      this.actions.reset();

      while(this.actions.hasNext()) {
         this.actions.current().destroy();
         this.actions.advance();
      }

   }

   /**
    * Compares by identity against each child wrapper's node and returns -1 when there is no match.
    */
   public int indexOfChild(SceneNode child) {
      for(int i = 0; i < this.getChildCount(); ++i) {
         if (this.getChildAt(i).node == child) {
            return i;
         }
      }

      return -1;
   }

   /**
    * Calls stopIfStarted on each component before the children get their late update.
    */
   public void lateUpdate() {
      if (this.active) {
         this.components.reset();

         while(this.components.hasNext()) {
            this.components.current().stopIfStarted();
            this.components.advance();
         }

         this.children.reset();

         while(this.children.hasNext()) {
            this.children.current().node.lateUpdate();
            this.children.advance();
         }
      }

   }

   /**
    * Removes the countdown so that updateTweens no longer ticks it; the return value comes from
    * ListCursor.remove.
    */
   public boolean removeTween(CountdownBase countdown) {
      return this.actions.remove(countdown);
   }

   /**
    * Returns the override vector itself rather than a new one, so callers that mutate the result
    * change this node's layout size.
    */
   public Vector2 getSizeOrDefault() {
      Vector2 size = this.sizeOverride;
      if (size != null) {
         return size;
      }
      return DEFAULT_SIZE;
   }

   /**
    * The position offset scaled by this node's current scaleX and scaleY, taken from
    * getDimensions. It is the offset term used in fractionToChildX and fractionToChildY.
    */
   public Vector2 getScaleOrDefault() {
      Vector2 scale = this.scaleOverride;
      if (scale != null) {
         return scale.multiply(this.getDimensions());
      }
      return UNIT_SCALE.multiply(this.getDimensions());
   }

   /**
    * The new wrapper receives this node's world. attachChild puts it in the children list that
    * drives the update phases.
    */
   public app.game2.GameBootstrap addChild(String name) {
      app.game2.GameBootstrap child = new app.game2.GameBootstrap(name, this.world);
      this.attachChild(child);
      return child;
   }

   /**
    * Reads alpha from the actor colour that setAlpha writes.
    */
   public float getOpacity() {
      return super.getColor().a;
   }

   // Clips drawing to the explicit size centred on the node's position.
   public final void drawClipped(Batch batch, float alpha) {
      // Both sizes must be at least 1. Otherwise this method draws nothing at all. For example, a
      // size of 200 by 100 at position (50, 40) clips to a rectangle starting at (-50, -10).
      if (this.width >= 1.0F && this.height >= 1.0F) {
         // Ending and restarting the batch flushes sprites queued earlier, so the scissor applies
         // only to this node's drawing.
         batch.end();
         batch.begin();
         boolean clipped = super.clipBegin(-this.width / 2.0F + this.getX2(), -this.height / 2.0F + this.getY2(), this.width, this.height);
         this.drawWithOffset(batch, alpha);
         // clipBegin reports whether clipping was pushed; clipEnd runs only in that case, after
         // another flush.
         if (clipped) {
            batch.end();
            super.clipEnd();
            batch.begin();
         }
      }
   }

   /**
    * Joins the names from the root down, with "/" between them: a node named button under menu
    * under root gives root/menu/button.
    */
   public String getPath() {
      return (this.parentLink != null ? this.parentLink.node.getPath() + "/" : "") + this.name;
   }

   /**
    * Chooses the alpha passed to the components: 1 when ignoreParentAlpha is set, otherwise the
    * inherited value.
    */
   public final void drawWithAlpha(Batch batch, float alpha) {
      if (this.ignoreParentAlpha) {
         this.drawComponents(batch, 1.0F);
      } else {
         this.drawComponents(batch, alpha);
      }

   }

   /**
    * Requires at least one child, because ArrayList.get with index -1 throws.
    */
   public app.game2.GameBootstrap getLastChild() {
      ArrayList<app.game2.GameBootstrap> items = this.children.items;
      return items.get(items.size() - 1);
   }

   /**
    * Once this has been called, draw always takes the clipping path; no method shown here resets
    * hasExplicitSize.
    */
   public void setSize(float width, float height) {
      this.hasExplicitSize = true;
      this.width = width;
      this.height = height;
   }

   public Vector2 getPosition() {
      return new Vector2(this.getX2(), this.getY2());
   }

   public void setLeftBottom(float x, float y) {
      this.setLeft(x);
      this.setBottom(y);
   }

   public float getRotation() {
      return super.getRotation();
   }

   /**
    * Sets an absolute position rather than an offset; moveBy is the relative form.
    */
   public void translate(float x, float y) {
      super.setPosition(x, y);
   }

   /**
    * Returns the current scale factors as a new vector, not the actor's width and height.
    */
   public Vector2 getDimensions() {
      return new Vector2(super.getScaleX(), super.getScaleY());
   }

   /**
    * Mixes two conventions: right is a distance converted through the parent's width, while y is
    * stored raw through setTop.
    */
   public void setRightAlignedTop(float right, float y) {
      this.setRightAligned(right);
      this.setTop(y);
   }

   public void setLeftTop(float left, float top) {
      this.setLeftAligned(left);
      this.setTopAligned(top);
   }

   /**
    * x is stored raw, while top is a distance from the parent's top edge.
    */
   public void setCenter(float x, float top) {
      this.setX(x);
      this.setTopAligned(top);
   }

   /**
    * Reads the parent's sizeOverride, so it needs a non-null parentLink. DEFAULT_SIZE is the
    * fallback.
    */
   public final Vector2 getLocalSize() {
      if (this.parentLink.getValue().sizeOverride == null) {
         return DEFAULT_SIZE;
      }
      return this.parentLink.getValue().sizeOverride;
   }

   public void setRightTop(float right, float top) {
      this.setRightAligned(right);
      this.setTopAligned(top);
   }

   /**
    * Reads the parent's scaleOverride as the added offset, with UNIT_SCALE as the fallback.
    */
   public final Vector2 getLocalScale() {
      if (this.parentLink.getValue().scaleOverride == null) {
         return UNIT_SCALE;
      }
      return this.parentLink.getValue().scaleOverride;
   }

   /**
    * Positions this node inside its parent's layout box: the fraction goes through lerpFloat
    * between -0.5 and 0.5, is scaled by the parent's height, and then the parent's offset is
    * added.
    */
   public float fractionToLocalY(float fraction) {
      return this.getLocalSize().y * Mathf.lerpFloat(-0.5F, 0.5F, fraction) + this.getLocalScale().y;
   }

   /**
    * Converts the display's camera offset through the loading screen node into coordinates
    * relative to this node.
    */
   public Vector2 getBehaviour() {
      return GameConfig.loadingScreen.getValue().convertPosition(GameConfig.display.computeCameraOffset(), this);
   }

   /**
    * Uses this node's own size and scaled offset, so the result positions children inside this
    * node, unlike fractionToLocalY, which uses the parent.
    */
   public float fractionToChildY(float fraction) {
      return this.getSizeOrDefault().y * Mathf.lerpFloat(-0.5F, 0.5F, fraction) + this.getScaleOrDefault().y;
   }

   public float getX2() {
      return super.getX();
   }

   /**
    * Turns a distance from this node's top edge into a child y through an inverted height
    * fraction.
    */
   public float childYFromTop(float distance) {
      return this.fractionToChildY(this.inverseFractionOfHeight(distance));
   }

   public float getY2() {
      return super.getY();
   }

   /**
    * Distance as a share of this node's layout width: 250 on a width of 1000 gives 0.25.
    */
   public float fractionOfWidth(float distance) {
      return distance / this.getSizeOrDefault().x;
   }

   public float fractionOfHeight(float distance) {
      return distance / this.getSizeOrDefault().y;
   }

   /**
    * True only if this node and every ancestor reached through parentLink is active.
    */
   public boolean isRenderable() {
      if (!this.active) {
         return false;
      }
      return this.parentLink.node.isRenderable();
   }

   /**
    * Share of the width remaining after the distance: 250 on a width of 1000 gives 0.75, which is
    * what measuring from the right edge needs.
    */
   public float inverseFractionOfWidth(float distance) {
      return (this.getSizeOrDefault().x - distance) / this.getSizeOrDefault().x;
   }

   public boolean isActive() {
      return this.active;
   }

   public float inverseFractionOfHeight(float distance) {
      return (this.getSizeOrDefault().y - distance) / this.getSizeOrDefault().y;
   }

   /**
    * Same division as fractionOfHeight, but against the parent's layout height.
    */
   public float heightToLocal(float distance) {
      return distance / this.getLocalSize().y;
   }

   /**
    * Walks up parentLink and requires every ancestor to be visible as well.
    */
   public boolean isEffectivelyVisible() {
      if (!this.isVisible()) {
         return false;
      }
      return this.parentLink.node.isEffectivelyVisible();
   }

   public float widthToLocal(float distance) {
      return distance / this.getLocalSize().x;
   }

   /**
    * The tag methods below each add one bracketed marker to the debug line built by tagLine, or
    * return an empty string when their member is absent.
    */
   public final String buttonTag() {
      if (this.button != null) {
         return " [Button]";
      }
      return "";
   }

   public float inverseWidthToLocal(float distance) {
      return (this.getLocalSize().x - distance) / this.getLocalSize().x;
   }

   public final String colliderTag() {
      if (this.centerActor != null) {
         return " " + Clock.HIGHLIGHT.apply("[Collider2D]");
      }
      return "";
   }

   public float inverseHeightToLocal(float distance) {
      return (this.getLocalSize().y - distance) / this.getLocalSize().y;
   }

   /**
    * Lists each component by simple class name in list order, for example " [TimedEffect]".
    */
   public final String componentTags() {
      String result = "";

      for(int i = 0; i < this.components.items.size(); ++i) {
         result = result + " [" + this.components.items.get(i).getClass().getSimpleName() + "]";
      }

      return result;
   }

   /**
    * Unlike setTopAligned, the distance is not inverted, so it is measured from the bottom edge.
    */
   public void setBottomAligned(float distance) {
      this.setBottom(this.heightToLocal(distance));
   }

   public final String pathTag() {
      if (this.path != null) {
         return Clock.HIGHLIGHT.apply(" [Path]");
      }
      return "";
   }

   /**
    * Also resets the tint to white, because RGB is overwritten with 1.
    */
   public void setAlpha(float alpha) {
      super.setColor(1.0F, 1.0F, 1.0F, alpha);
   }

   public final String rigidbodyTag() {
      if (this.rigidbody != null) {
         return " " + Clock.HIGHLIGHT.apply("[Rigidbody]");
      }
      return "";
   }

   /**
    * Distance from the parent's left edge, converted into a width fraction before setLeft maps it.
    */
   public void setLeftAligned(float distance) {
      this.setLeft(this.widthToLocal(distance));
   }

   /**
    * Returns the first component that is an instance of type, subclasses included, or null when
    * none matches.
    */
   public <TComponent extends Actor> TComponent getComponent(Class<TComponent> type) {
      for(int i = 0; i < this.components.items.size(); ++i) {
         Actor component = this.components.items.get(i);
         if (type.isInstance(component)) {
            return (TComponent) component;
         }
      }

      return null;
   }

   /**
    * Each entry's index is coloured ACTIVE when the image is visible and the node is renderable;
    * color is appended after the name so that the next tag starts in the default colour.
    */
   public final String imageTags(String color) {
      PrintList<ImageWidget> images = this.images;
      String result = "";
      if (images != null) {
         for(int i = 0; i < this.images.size(); ++i) {
            ImageWidget image = this.images.get(i);
            result = result + " [Image " + (image.isGraphicVisible() && this.isRenderable() ? Clock.ACTIVE.toString() : color) + i + ": " + image.getImageName() + color + "]";
         }
      }

      return result;
   }

   public final String textTags(String color) {
      PrintList<LabelWidget> texts = this.texts;
      String result = "";
      if (texts != null) {
         for(int i = 0; i < this.texts.size(); ++i) {
            LabelWidget text = this.texts.get(i);
            result = result + " [Text " + (text.isGraphicVisible() && this.isRenderable() ? Clock.ACTIVE.toString() : color) + i + ": " + text.getText() + color + "]";
         }
      }

      return result;
   }

   /**
    * Horizontal counterpart of fractionToLocalY, based on the parent's layout width and offset.
    */
   public float fractionToLocalX(float fraction) {
      return this.getLocalSize().x * Mathf.lerpFloat(-0.5F, 0.5F, fraction) + this.getLocalScale().x;
   }

   /**
    * Horizontal child-space mapping that uses this node's own size and scaled offset.
    */
   public float fractionToChildX(float fraction) {
      return this.getSizeOrDefault().x * Mathf.lerpFloat(-0.5F, 0.5F, fraction) + this.getScaleOrDefault().x;
   }

   public float childXFromLeft(float distance) {
      return this.fractionToChildX(this.fractionOfWidth(distance));
   }

   /**
    * Measures from this node's right edge through the inverted width fraction.
    */
   public float childXFromRight(float distance) {
      return this.fractionToChildX(this.inverseFractionOfWidth(distance));
   }

   /**
    * Starts from the current opacity, so the fade continues from wherever alpha is now; the result
    * carries the InOut easing.
    */
   public CountdownBase fadeTo(float alpha, float duration) {
      return this.createAlphaTween(this.getOpacity(), alpha, duration);
   }

   /**
    * Moves only vertically, by delegating with a zero x delta.
    */
   public CountdownBase createOffsetTween(float offsetY, float duration) {
      return this.createMoveByTween(new Vector2(0.0F, offsetY), duration);
   }

   /**
    * Registering here is what lets updateTweens tick the countdown and lets destroyActions tear it
    * down.
    */
   public void addAction(CountdownBase countdown) {
      this.actions.add(countdown);
   }

   public app.game2.GameBootstrap getChildAt(int index) {
      return this.children.items.get(index);
   }

   /**
    * Shows only visible children, and the header count is countActive. printTree brings each child
    * back into this method, so the listing filters visibility at every level.
    */
   public final void printComponents(String prefix) {
      System.out.println((this.isRenderable() ? Clock.ACTIVE : Clock.INACTIVE) + this.tagLine(this.countActive()) + Clock.RESET);
      int size = this.children.items.size();
      PrintList visibleChildren = new PrintList<>();

      for(int i = 0; i < size; ++i) {
         if (this.children.items.get(i).node.isVisible()) {
            visibleChildren.add(this.children.items.get(i));
         }
      }

      for(int i = 0; i < visibleChildren.size(); ++i) {
         app.game2.GameBootstrap child = (app.game2.GameBootstrap) visibleChildren.get(i);
         boolean last = i == visibleChildren.size() - 1;
         child.node.printTree(prefix, last);
      }

   }

   /**
    * Lists every child regardless of visibility, with countAll in the header. Each child recurses
    * through printNode.
    */
   public final void printChildren(String prefix) {
      System.out.println((this.isRenderable() ? Clock.ACTIVE : Clock.INACTIVE) + this.tagLine(this.countAll()) + Clock.RESET);
      int size = this.children.items.size();

      for(int i = 0; i < size; ++i) {
         app.game2.GameBootstrap child = this.children.items.get(i);
         boolean last = i == size - 1;
         child.node.printNode(prefix, last);
      }

   }

   public <TComponent extends Actor> TComponent addComponent(Class<TComponent> type) {
      Actor component = AngleUtils.newInstance(type);
      this.components.add(component);
      // The delegate is set before onShow, so the component can reach its node while it registers
      // and builds its UI. It is already in the list at that point. onActivate runs later, on the
      // first frame, through scheduleActivate.
      component.delegate = this.world;
      component.onShow();
      component.onHide();
      return (TComponent) component;
   }

   /**
    * Picks the path with or without a blend function, depending on offset, and then both paths go
    * through drawWithAlpha.
    */
   public final void drawWithOffset(Batch batch, float alpha) {
      if (this.offset != null) {
         // The batch's previous blend function is saved so that it can be restored after this node
         // draws. Otherwise the node's blend pair would apply to every later draw.
         int previousX = batch.getBlendSrcFunc();
         int previousY = batch.getBlendDstFunc();
         Offset current = this.offset;
         batch.setBlendFunction(current.offsetX, current.offsetY);
         this.drawWithAlpha(batch, alpha);
         batch.setBlendFunction(previousX, previousY);
      } else {
         this.drawWithAlpha(batch, alpha);
      }

   }

   public void setScaleXY(float scaleX, float scaleY) {
      this.setScaleX(scaleX);
      this.setScaleY(scaleY);
   }

   /**
    * Marks each countdown with "C", with a "!" prefix when destroyOnComplete is false and the
    * listener's class name when one is set; for example " [!C]" stands for a non-destroying
    * countdown with no listener.
    */
   public final String actionTags(String color) {
      String result = "";

      for(int i = 0; i < this.actions.items.size(); ++i) {
         String prefix = this.actions.items.get(i).isRunning() && this.isRenderable() ? Clock.ACTIVE.toString() : color;
         ProgressListener listener = this.actions.items.get(i).progressListener;
         if (listener != null) {
            result = result + prefix + " [" + (this.actions.items.get(i).destroyOnComplete ? "" : "!") + "C: " + this.actions.items.get(i).progressListener.getClass().getSimpleName() + "]";
         } else {
            result = result + prefix + " [" + (this.actions.items.get(i).destroyOnComplete ? "" : "!") + "C]";
         }
      }

      return result;
   }

   /**
    * Clears the child's back link and drops it from the wrapper list; the libGDX Group membership
    * is not changed here.
    */
   public app.game2.GameBootstrap removeChild(app.game2.GameBootstrap child) {
      child.node.parentLink = null;
      this.children.remove(child);
      return child;
   }

   /**
    * The count prefix appears only when it is above 1, padded by Clock.pad to width 3, so a single
    * leaf node prints its bare name.
    */
   public final String indexLabel(int count) {
      if (count > 1) {
         return "[" + Clock.pad(count, 3) + "] " + this.name;
      }
      return this.name;
   }

   /**
    * Components draw in two passes, with false before the Group's own children and true after, so
    * they can appear on either side of them. Their alpha is this node's opacity times the
    * inherited alpha: 0.5 times 0.8 gives 0.4.
    */
   public final void drawComponents(Batch batch, float alpha) {
      for(int i = 0; i < this.components.items.size(); ++i) {
         this.components.items.get(i).drawIf(batch, this.getOpacity() * alpha, false);
      }

      super.draw(batch, alpha);

      for(int i = 0; i < this.components.items.size(); ++i) {
         this.components.items.get(i).drawIf(batch, this.getOpacity() * alpha, true);
      }

   }

   public Vector2 toLocalPosition(Chainable target) {
      return this.toLocalPosition(target.getValue());
   }

   /**
    * Builds a child named after the sprite and starts a TimedEffect on it; unlike
    * createTimedEffect, this does not call oneShot.
    */
   public TimedEffect addEffectChild(String sprite) {
      TimedEffect effect = this.addChild(sprite).node.addComponent(TimedEffect.class);
      effect.setSprite(sprite);
      effect.start();
      return effect;
   }

   /**
    * Converts this node's position from its parent's space into target's space, so it needs a
    * parentLink.
    */
   public Vector2 toLocalPosition(SceneNode target) {
      return this.parentLink.getValue().convertPosition(this.getPosition(), target);
   }

   /**
    * Removes the component without disposing it.
    */
   public boolean removeComponent(Actor component) {
      return this.components.remove(component);
   }

   public void moveBy(Vector2 delta) {
      super.setPosition(this.getX2() + delta.x, this.getY2() + delta.y);
   }

   public void setVisible(boolean visible) {
      super.setVisible(visible);
   }

   /**
    * Touches only the wrapper list; it neither adds the child to the libGDX Group nor sets the
    * child's parentLink.
    */
   public void attachChild(app.game2.GameBootstrap child) {
      this.children.add(child);
   }

   public void attachTo(Chainable parent) {
      // Moves this node under another parent: it leaves the old parent's child list, and the
      // new parent's Group takes it over from the old one.
      if (this.parentLink != null) {
         this.parentLink.node.removeChild(this.world);
      }

      this.parentLink = parent.getValue().world;
      parent.getValue().addActor(this);
      // Passes the wrapper, this.world, because children lists hold GameBootstrap entries and not
      // nodes.
      parent.getValue().attachChild(this.world);
   }

   /**
    * The last sibling passes blank padding to its children, while the others pass a "+" column so
    * the guide line continues down past the next sibling.
    */
   public final void printNode(String prefix, boolean last) {
      System.out.print(Clock.RESET + prefix);
      String childPrefix;
      if (last) {
         System.out.print("  +--");
         childPrefix = prefix + "     ";
      } else {
         System.out.print("  +--");
         childPrefix = prefix + "  +  ";
      }

      this.printChildren(childPrefix);
   }

   /**
    * Creates the vector only when both values are non-zero, so (0, 5) leaves the field null. Once
    * it exists, later calls write any values into it, zeros included.
    */
   public void setScaleOverride(float x, float y) {
      Vector2 scale = this.scaleOverride;
      if (scale == null) {
         if (x != 0.0F && y != 0.0F) {
            this.scaleOverride = new Vector2(x, y);
         }
      } else {
         scale.x = x;
         scale.y = y;
      }

   }

   /**
    * Chooses clipped or unclipped drawing and then hands the batch to the collider, if any, after
    * the node has drawn.
    */
   @Override
   public void draw(Batch batch, float alpha) {
      if (this.hasExplicitSize) {
         this.drawClipped(batch, alpha);
      } else {
         this.drawWithOffset(batch, alpha);
      }

      ScreenCenterActor collider = this.centerActor;
      if (collider != null) {
         collider.attachTo(batch);
      }
   }

   public void setXBottomAligned(float x, float bottom) {
      this.setX(x);
      this.setBottomAligned(bottom);
   }

   /**
    * Keeps visibility in step with active, so deactivating a node both stops its phases and hides
    * it.
    */
   public void setActive(boolean active) {
      this.active = active;
      this.setVisible(this.active);
   }

   /**
    * Builds the same AlphaTween setup as createAlphaTween, but leaves the easing unset.
    */
   public CountdownBase createOpacityTween(float start, float end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      AlphaTween tween = new AlphaTween();
      tween.setup(this.world, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   /**
    * Updates an existing vector in place, so vectors returned earlier by getSizeOrDefault see the
    * new size.
    */
   public void setSizeOverride(float width, float height) {
      Vector2 size = this.sizeOverride;
      if (size == null) {
         this.sizeOverride = new Vector2(width, height);
      } else {
         size.x = width;
         size.y = height;
      }

   }

   // Each step tweens to the next value, wrapping back to the first.
   public LoopCountdown createScaleYLoop(float... values) {
      ArrayList<ProgressListener> steps = new ArrayList<>();

      for(int i = 0; i < values.length; ++i) {
         ScaleYTween tween = new ScaleYTween();
         // For values 1 and 1.2 the steps are 1 to 1.2, then 1.2 back to 1. A single value yields
         // one step from v to v, and no values yield an empty step list.
         tween.setup(this.world, values[i], i != values.length - 1 ? values[i + 1] : values[0]);
         steps.add(tween);
      }

      LoopCountdown loop = new LoopCountdown<>();
      // All three loop builders pass the same 0.5F to initializeLoop.
      loop.initializeLoop(this.world, steps, 0.5F);
      return loop;
   }

   /**
    * Assembles one debug line: name with count, component tags in HEADER colour, then button,
    * text, image, rigidbody, collider, path and countdown tags.
    */
   public final String tagLine(int count) {
      String color = Clock.DEFAULT.toString();
      return this.indexLabel(count) + Clock.HEADER + this.componentTags() + Clock.DEFAULT + this.buttonTag() + this.textTags(color) + this.imageTags(color) + this.rigidbodyTag() + this.colliderTag() + this.pathTag() + this.actionTags(color);
   }

   /**
    * Returns the existing button; otherwise it builds a new one from world, action and label. This
    * method itself never assigns the field.
    */
   public Button getOrCreateButton(Action action, String label) {
      Button existing = this.button;
      return existing == null ? new Button(this.world, action, label) : existing;
   }

   /**
    * Adds the effect to this node, rather than to a new child, and marks it oneShot before
    * starting it.
    */
   public TimedEffect createTimedEffect(String sprite) {
      TimedEffect effect = this.addComponent(TimedEffect.class);
      effect.setSprite(sprite);
      effect.oneShot();
      effect.start();
      return effect;
   }

   /**
    * No easing is set, unlike the alpha, float, setter and double tweens.
    */
   public CountdownBase createScaleTween(float start, float end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      ScaleTween tween = new ScaleTween();
      tween.setup(this.world, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   /**
    * The delta is relative; createMoveTween is the builder that takes explicit endpoints.
    */
   public CountdownBase createMoveByTween(Vector2 delta, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      MoveByTween tween = new MoveByTween();
      tween.setup(this.world, delta);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   public LabelWidget createLabel(String text, BitmapFont font) {
      return new LabelWidget(this.world, text, font);
   }

   public CountdownBase createRotationTween(float start, float end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      RotationTween tween = new RotationTween();
      tween.setup(this.world, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   public LabelWidget createLabel(String text, EntityBinding font) {
      return new LabelWidget(this.world, text, font);
   }

   // Each step tweens to the next value, wrapping back to the first.
   public LoopCountdown createScaleLoop(float... values) {
      ArrayList<ProgressListener> steps = new ArrayList<>();

      for(int i = 0; i < values.length; ++i) {
         ScaleTween tween = new ScaleTween();
         // Same wrap-around pattern as createScaleYLoop, but built from ScaleTween steps.
         tween.setup(this.world, values[i], i != values.length - 1 ? values[i + 1] : values[0]);
         steps.add(tween);
      }

      LoopCountdown loop = new LoopCountdown<>();
      loop.initializeLoop(this.world, steps, 0.5F);
      return loop;
   }

   public ImageWidget createImage(String imageName) {
      return new ImageWidget(this.world, imageName);
   }

   public ImageWidget createImage(TextureRegion region) {
      return new ImageWidget(this.world, region);
   }

   public Vector2 convertPosition(Vector2 position, Chainable target) {
      return this.convertPosition(position, target.getValue());
   }

   public Vector2 convertPosition(Vector2 position, SceneNode target) {
      Vector2 result = new Vector2(position);
      super.localToActorCoordinates(target, result);
      return result;
   }

   public void moveTo(Chainable target) {
      this.moveTo(target.getPosition());
   }

   public void moveTo(Vector2 position) {
      this.translate(position.x, position.y);
   }

   /**
    * Creates a child button that uses name as both node name and label and has no action or style,
    * unpresses it and returns its image.
    */
   public ImageWidget createButtonImage(String name) {
      Button created = this.createButtonChild(name, name, null, null);
      created.unpress();
      return created.getImage();
   }

   /**
    * Same prefix layout as printNode, but recurses through printComponents, so the listing shows
    * only visible children.
    */
   public final void printTree(String prefix, boolean last) {
      System.out.print(Clock.RESET + prefix);
      String childPrefix;
      if (last) {
         System.out.print("  +--");
         childPrefix = prefix + "     ";
      } else {
         System.out.print("  +--");
         childPrefix = prefix + "  +  ";
      }

      this.printComponents(childPrefix);
   }

   public CountdownBase createScaleYTween(float start, float end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      ScaleYTween tween = new ScaleYTween();
      tween.setup(this.world, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   /**
    * Builds a texture button owned by this node's wrapper; the createButtonChild overloads first
    * create a child named by their first argument.
    */
   public Button createButton(String label, Action action, SceneComponent style) {
      return Button.createTexture(this.world, label, action, style);
   }

   public Button createButtonChild(String name, String label, Action action, SceneComponent style) {
      return this.addChild(name).node.createButton(label, action, style);
   }

   public Button createButtonChild(String name, String label, BitmapFont font, Action action, SceneComponent style) {
      return Button.createText(this.addChild(name), label, font, action, style);
   }

   public Button createButtonChild(String name, String label, EntityBinding font, Action action, SceneComponent style) {
      return Button.createLabel(this.addChild(name), label, font, action, style);
   }

   public ImageWidget createImageChild(String name, String imageName) {
      return this.addChild(name).node.createImage(imageName);
   }

   public ImageWidget createImageChild(String name, TextureRegion region) {
      return this.addChild(name).node.createImage(region);
   }

   /**
    * Names the child after the file name without its extension.
    */
   public ImageWidget createImageChild(FileHandle resource) {
      // The resource provides the child's name, and GameUtil.loadTextureRegion provides the image.
      return this.createImageChild(resource.nameWithoutExtension(), GameUtil.loadTextureRegion(resource));
   }

   public LabelWidget createLabelChild(String name, String text, BitmapFont font) {
      return this.addChild(name).node.createLabel(text, font);
   }

   public LabelWidget createLabelChild(String name, String text, EntityBinding font) {
      return this.addChild(name).node.createLabel(text, font);
   }

   /**
    * Creates a named child and returns the new component, not the child.
    */
   public <TComponent extends Actor> TComponent addChildWithComponent(String name, Class<TComponent> type) {
      return this.addChild(name).node.addComponent(type);
   }

   /**
    * Carries no tween; action runs as the completion listener once the duration ends.
    */
   public CountdownBase createActionTween(Action action, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      countdown.initialize(this.world, null, duration, false);
      countdown.setCompleteListener(action);
      return countdown;
   }

   /**
    * Drives setter from start to end with InOut easing.
    */
   public CountdownBase createFloatTween(FloatAction setter, float start, float end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      FloatTween tween = new FloatTween();
      tween.setup(this.world, setter, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown.setEasing(EasingType._0_InOut);
   }

   /**
    * Passes only setter to the tween, with no endpoints, and applies InOut easing.
    */
   public CountdownBase createSetterTween(FloatAction setter, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      FloatConsumerTween tween = new FloatConsumerTween();
      tween.setup(this.world, setter);
      countdown.initialize(owner, tween, duration, false);
      return countdown.setEasing(EasingType._0_InOut);
   }

   /**
    * Double-precision counterpart of createFloatTween, including the InOut easing.
    */
   public CountdownBase createDoubleTween(DoubleAction setter, double start, double end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      DoubleTween tween = new DoubleTween();
      tween.setup(this.world, setter, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown.setEasing(EasingType._0_InOut);
   }

   public CountdownBase createMoveTween(Vector2 from, Vector2 to, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      MoveTween tween = new MoveTween();
      tween.setup(this.world, from, to);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   /**
    * Captures the current position when the tween is built, not when it first runs.
    */
   public CountdownBase createMoveToTween(Vector2 target, float duration) {
      return this.createMoveTween(this.getPosition(), target, duration);
   }

   public CountdownBase createAlphaTween(float start, float end, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      AlphaTween tween = new AlphaTween();
      tween.setup(this.world, start, end);
      countdown.initialize(owner, tween, duration, false);
      return countdown.setEasing(EasingType._0_InOut);
   }

   /**
    * Configures a PathAction from from to to with amount, timed by the countdown; no easing is
    * set.
    */
   public CountdownBase createPathTween(Vector2 from, Vector2 to, float amount, float duration) {
      CountdownBase countdown = new CountdownBase<>();
      app.game2.GameBootstrap owner = this.world;
      PathAction tween = new PathAction();
      tween.configure(this.world, from, to, amount);
      countdown.initialize(owner, tween, duration, false);
      return countdown;
   }

   // Each step tweens to the next value, wrapping back to the first.
   public LoopCountdown createAlphaLoop(float... values) {
      ArrayList<ProgressListener> steps = new ArrayList<>();

      for(int i = 0; i < values.length; ++i) {
         AlphaTween tween = new AlphaTween();
         // Same wrap-around pattern, but built from AlphaTween steps.
         tween.setup(this.world, values[i], i != values.length - 1 ? values[i + 1] : values[0]);
         steps.add(tween);
      }

      LoopCountdown loop = new LoopCountdown<>();
      loop.initializeLoop(this.world, steps, 0.5F);
      return loop;
   }

   /**
    * Empty hook called as the last step of destroy; because it is final, subclasses cannot
    * override it.
    */
   public final void onDestroyed() {
   }

   /**
    * Holds the source and destination factors that drawWithOffset passes to
    * Batch.setBlendFunction, in that order.
    */
   public static class Offset {
      public int offsetX;
      public int offsetY;
   }
}
