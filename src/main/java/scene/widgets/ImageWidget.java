/*
 * Shows a cropped part of a texture region as a scene2d Image. uMin, uMax, vMin and vMax pick
 * fractions of the source region, and the drawn size is either that crop in pixels or a custom
 * size. Each constructor copies its region; initImage then registers the widget with the delegate,
 * records the region's UVs and pixel size, and attaches the graphic. Later changes flow through
 * updateSize, which writes the crop into the copy's UVs and then sizes, places and syncs the
 * graphic. Layout helpers turn fractions of the owner into child coordinates before setting bounds
 * or spans.
 */
package scene.widgets;

import app.common.Direction;
import elnedor.Vector2;
import app.game.GameConfig;
import app.game.GameUtil;
import app.timer.ProgressListener;
import app.tween.component.ImageScaleTween;
import app.events.callbacks.FloatAction;
import app.util.function.Function2;
import app.game2.GameBootstrap;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.ArrayList;

public class ImageWidget extends GraphicWidget<Image, ImageWidget> {

    public ImageWidget(GameBootstrap owner, String path) {
        super(owner);
        // A copy is taken so that updateSize's setU and setV never alter the region GameUtil
        // returned.
        region = new TextureRegion(GameUtil.getTextureRegion(path));
        graphic = new Image(region);
        imageName = path;
        initImage();
    }

    public static final Function2<Float, ImageWidget, Direction> widthFunc = new SizeByDirection();
    public static final Function2<Float, ImageWidget, Direction> offsetFunc = new OffsetByDirection();

    /**
     * imageName keeps its default here, since no path is given.
     */
    public ImageWidget(GameBootstrap owner, TextureRegion region) {
        super(owner);
        this.region = new TextureRegion(region);
        graphic = new Image(this.region);
        initImage();
    }

    public ImageWidget(GameBootstrap owner) {
        super(owner);
        region = new TextureRegion(GameUtil.getTextureRegion(GameConfig.blankTexture));
        graphic = new Image(this.region);
        imageName = GameConfig.blankTexture;
        initImage();
    }

    /**
     * Edge and size actions resolve their value through the target's owner's value into child
     * coordinates; setEdges passes the widget's delegate as the target.
     */
    public static final class LeftEdgeAction extends EdgeAction<LeftEdgeAction> {
        @Override
        public float resolve(GameBootstrap target) {
            return target.getOwner().getValue().childXFromLeft(value);
        }
    }

    public static final class RightEdgeAction extends EdgeAction<RightEdgeAction> {
        @Override
        public float resolve(GameBootstrap target) {
            return target.getOwner().getValue().childXFromRight(value);
        }
    }

    public static final class HeightSizeAction extends SizeAction<HeightSizeAction> {
        public @Override float resolve(GameBootstrap target) {
            return target.getOwner().getValue().childYFromTop(value);
        }
    }

    public static final class WidthSizeAction extends SizeAction<WidthSizeAction> {
        public @Override float resolve(GameBootstrap target) {
            // Treats value as a fraction of the owner's height, then maps that to a child y.
            return target.getOwner().getValue().fractionToChildY(target.getOwner().fractionOfHeight(value));
        }
    }

    /**
     * @see #setEdges
     */
    public abstract static class EdgeAction<T extends EdgeAction> extends ValueAction<T> {
    }

    /**
     * @see #setEdges
     */
    public abstract static class SizeAction<T extends SizeAction> extends ValueAction<T> {
    }

    /**
     * @see #setEdges
     */
    public abstract static class ValueAction<T extends ValueAction> {
        public float value;

        /**
         * Returns this as the concrete action type, so creating an action and calling setValue fit
         * in one expression.
         */
        public T setValue(float value) {
            this.value = value;
            return (T) this;
        }

        public abstract float resolve(GameBootstrap target);
    }

    public @Override void onDetach() {
        delegate.removeImage(this);
    }

    /**
     * Only the texture is copied into the widget's own region; applyRegion records the new
     * region's UVs and pixel size, and updateSize then writes the cropped UVs into the own region.
     */
    public ImageWidget setRegion(TextureRegion region) {
        this.region.setTexture(region.getTexture());
        imageName = "changed image name";
        applyRegion(region);

        updateSize();
        return this;
    }


    public ImageWidget setGraphicRotation(float degrees) {
        graphic.setRotation(degrees);
        return this;
    }


    public TextureRegion region;
    /**
     * Shared starting vector; the offset setters always assign a new vector and never mutate it.
     */
    public Vector2 offset = Vector2.ZERO;
    /**
     * A customWidth or customHeight of 0 means that axis uses the cropped pixel size; the u and v
     * bounds are fractions of the source region, where 0 to 1 shows all of it.
     */
    public float
            customWidth, customHeight,
            uMin = 0, uMax = 1,
            vMin = 0, vMax = 1;
    public float regionX, regionY, regionHeight, regionWidth;
    public String imageName = "no image name";
    public int pixelHeight, pixelWidth;

    public @Override boolean hasDefaultSize() {
        return false;
    }

    public float getHeight() {return graphic.getHeight();}

    public float getWidth() {return graphic.getWidth();}

    public String getImageName() {
        return imageName;
    }

    public final void initImage() {
        delegate.addImage(this);
        applyRegion(region);
        attachGraphic();
    }

    /**
     * regionWidth and regionHeight are UV spans, negative for a flipped region; the crop fractions
     * are scaled by them later.
     */
    public final void applyRegion(TextureRegion region) {
        pixelWidth = region.getRegionWidth();
        pixelHeight = region.getRegionHeight();

        regionX = region.getU();
        regionWidth = region.getU2() - regionX;
        regionY = region.getV();
        regionHeight = region.getV2() - regionY;
    }

    /**
     * Changes size and position only; the UVs stay as they are, so the crop is stretched to the
     * custom size.
     */
    public ImageWidget setCustomSize(float x, float y) {
        this.customWidth = x;
        this.customHeight = y;
        updateRegion();
        updateBounds();
        return this;
    }

    /**
     * Sizes the image to the owner's full width and height, fraction 0 to 1 on each axis; the u
     * and v crop values are not touched.
     */
    public ImageWidget resetUv() {
        return setWorldBounds(0, 1, 0, 1);
    }

    /**
     * The y, in this node's child space, of the point the given distance below its top edge.
     */
    public float fitHeight(float distance) {
        return delegate.getValue().childYFromTop(distance);
    }

    /**
     * Spans the owner's full width and keeps the current height.
     */
    public ImageWidget fitToScreen() {
        return scaleToScreen(0, 1);
    }

    public FloatAction createScaleCallback() {
        return new ScaleAdapter(this);
    }

    public final float uCenter() {
        return (uMax - uMin) / 2 + uMin;
    }

    public final float vCenter() {
        return (vMax - vMin) / 2 + vMin;
    }

    /**
     * Dividing by the widget's scale makes the span cover the given fractions after scaling;
     * passing false for save leaves the height as it is.
     */
    public ImageWidget scaleToScreen(float uLeft, float uRight) {
        setSpan(delegate.getOwner().getValue().fractionToChildX(uLeft) / getScaleX(),
                delegate.getOwner().getValue().fractionToChildX(uRight) / getScaleX(), false);
        return this;
    }

    /**
     * Puts the crop where it sat in the full image: width 200 cropped to u 0 to 0.5 has a uCenter
     * of 0.25, so it lands 50 left of center, plus drawX.
     */
    public final float computeX() {
        return pixelWidth * (uCenter() - .5f) + drawX();
    }

    /**
     * Negated because v grows downward while y grows upward: v 0 to 0.5, the top half, moves the
     * graphic up by a quarter of pixelHeight.
     */
    public final float computeY() {
        return pixelHeight * (-1 * (vCenter() - .5f)) + drawY();
    }

    /**
     * With uMin 0 and no custom width, a value of 0.5 shows the left half of the source and halves
     * the default width.
     */
    public ImageWidget setUMax(float value) {
        this.uMax = value;
        updateSize();
        return this;
    }

    /**
     * Writes the crop into the own region's UVs, then resizes and places the graphic, and syncs
     * the delegate bounds from its new size.
     */
    public void updateSize() {
        region.setU(regionLeftPos());
        region.setU2(regionRightPos());
        region.setV(regionTopPos());
        region.setV2(regionBottomPos());
        updateRegion();
        updateBounds();
    }

    /**
     * The owner fractions are converted first; setBounds takes bottom before top.
     */
    public ImageWidget setWorldBounds(float wLeft, float wRight, float wTop, float wBottom) {
        float left = delegate.getOwner().getValue().fractionToChildX(wLeft);
        float right = delegate.getOwner().getValue().fractionToChildX(wRight);
        float top = delegate.getOwner().getValue().fractionToChildY(wTop);
        return setBounds(
                left,
                right,
                delegate.getOwner().getValue().fractionToChildY(wBottom),
                top);
    }

    /**
     * Maps a crop fraction into the source region's UV range: region u 0.25 to 0.75 with uMin 0.5
     * gives 0.5.
     */
    public final float regionLeftPos() {
        return regionX + uMin * regionWidth;
    }

    public final float regionRightPos() {
        return regionX + uMax * regionWidth;
    }

    public final float regionTopPos() {
        return regionY + vMin * regionHeight;
    }

    public final float regionBottomPos() {
        return regionY + vMax * regionHeight;
    }

    public final void updateRegion() {
        graphic.setWidth(customWidthOrDefault());
        graphic.setHeight(customHeightOrDefault());
        graphic.setPosition(computeX(), computeY(), 1);
    }

    /**
     * Example: pixelWidth 200, u 0.25 to 0.75 and no custom width give 100.
     */
    public final float customWidthOrDefault() {
        return customWidth == 0 ? pixelWidth * (uMax - uMin) : customWidth;
    }

    public final float customHeightOrDefault() {
        return customHeight == 0 ? pixelHeight * (vMax - vMin) : customHeight;
    }

    /**
     * Adds half the width lost to scaling: width 100 at scaleX 0.5 adds 25 to offset.x.
     */
    public final float drawX() {
        return offset.x + customWidthOrDefault() * (1 - graphic.getScaleX()) * .5f;
    }

    public final float drawY() {
        return offset.y + customHeightOrDefault() * (1 - graphic.getScaleY()) * .5f;
    }

    /**
     * @see #drawX
     */
    public ImageWidget setImageOffset(float x, float y) {
        this.offset = new Vector2(x, y);
        updateOffset();
        return this;
    }

    public ImageWidget setImageOffsetX(float x) {
        this.offset = new Vector2(x, offset.y);
        updateOffset();
        return this;
    }

    public final void updateOffset() {
        graphic.setPosition(computeX(), computeY(), 1);
    }

    /**
     * @see #drawY
     */
    public ImageWidget setImageOffsetY(float y) {
        this.offset = new Vector2(offset.x, y);
        updateOffset();
        return this;
    }

    public ImageWidget translate(float x, float y) {
        return setImageOffset(this.offset.x + x, this.offset.y + y);
    }


    /**
     * Changing the scale changes drawX and drawY, so the position is recomputed.
     */
    public ImageWidget setGraphicScale(float scale) {
        graphic.setScale(scale);
        updateOffset();
        return this;
    }

    public ImageWidget setScaleY(float scale) {
        graphic.setScaleY(scale);
        updateOffset();
        return this;
    }


    /**
     * @see #setEdges
     */
    public ImageWidget setBounds(float left, float right, float bottom, float top) {

        // The delegate's origin goes to the midpoint, and the size is the absolute difference, so
        // the order of the edges does not matter.
        delegate.setOrigin((left + right) / 2, (top + bottom) / 2);

        customWidth = Math.abs(right - left);
        customHeight = Math.abs(bottom - top);
        updateSize();
        return this;
    }


    /**
     * The delegate's x becomes the span's midpoint. save keeps the aspect ratio: at 100 x 50, a
     * span of 0 to 200 gives 200 x 100, while without save only the width changes.
     */
    public ImageWidget setSpan(float horizontalLeft, float horizontalRight, boolean save) {
        delegate.setX((horizontalLeft + horizontalRight) / 2);
        if (save) {
            float ratio = customHeightOrDefault() / customWidthOrDefault();
            customWidth = Math.abs(horizontalRight - horizontalLeft);
            customHeight = ratio * customWidth;

        } else {
            customWidth = Math.abs(horizontalRight - horizontalLeft);
        }
        updateSize();
        return this;
    }

    /**
     * setBounds uses only the midpoint and absolute difference of the two vertical values, so
     * their order does not change the outcome.
     */
    public ImageWidget setEdges(
            EdgeAction left, EdgeAction right,
            SizeAction top, SizeAction bottom) {
        return setBounds(
                left.resolve(delegate),
                right.resolve(delegate), top.resolve(delegate),
                bottom.resolve(delegate));
    }


    public ImageWidget setImageNameAndRegion(String name) {
        setRegion(GameUtil.getTextureRegion(name));
        this.imageName = name;
        return this;
    }

    /**
     * Each value gets one tween to the next value, and the last one tweens back to the first: (1,
     * 1.2) gives 1 to 1.2 and 1.2 to 1. A single value gives a tween that holds it.
     */
    public AnimationSequence createGraphicScaleLoop(float... tweenVectors) {
        ArrayList<ProgressListener> actions = new ArrayList<>();
        for (int i = 0; i < tweenVectors.length; i++) {
            ImageScaleTween tween = new ImageScaleTween();
            tween.setup(delegate, this,
                    tweenVectors[i], i == tweenVectors.length - 1 ? tweenVectors[0] : tweenVectors[i + 1]);
            actions.add(tween);
        }

        AnimationSequence result = new AnimationSequence();
        result.initializeLoop(delegate, actions, 0.5F);
        return result;
    }

    public ImageWidget moveToward(
            ImageWidget other, Direction newDirection, float distance
    ) {
        // Places this widget beside the other one: half of each widget's size along the direction
        // plus the gap, each scaled by the widget's scale.
        applyPositionVector(other.getPosition().add(
                newDirection.ToVector2(
                        widthFunc.apply(other, newDirection) * .5f
                                * offsetFunc.apply(other, newDirection)
                                + widthFunc.apply(this, newDirection) * .5f
                                * offsetFunc.apply(this, newDirection)
                                + distance * offsetFunc.apply(this, newDirection)
                )));
        return this;
    }

    /**
     * Treats the content string as a texture name and swaps the region; the name replaces the
     * placeholder that setRegion sets.
     */
    @Override
    public void setContent(String value) {
        setImageNameAndRegion(value);
    }
}
