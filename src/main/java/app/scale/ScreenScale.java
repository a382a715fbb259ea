/*
 * Derives screen and scale numbers from a fixed design width of 1000, the ratio of screenHelper
 * and its portrait and fullscreen flags, all read on each call. Fullscreen landscape adds margin
 * to the screen width, and getExtraWidth takes it off again.
 */
package app.scale;

import app.debug2.ScreenSettings;

public abstract class ScreenScale extends ScreenSettings {

    public static final ScreenSettings screenHelper = new ScreenSettings();
    public static int margin = 400;

    public static float scaleToScreen(float w) {
        return w / getExtraWidth() * getScreenWidth();
    }

    public static final float getRatio() {
        return screenHelper.screenRatio().ratio();
    }

    public static int getExtraWidth() {
        return getScreenWidth() - margin;
    }

    public static int getViewWidth() {
        return getDesignWidth();
    }

    /**
     * Landscape windowed at 1.777777: screen width is (int)(1000 / 1.777777) = 562, so the factor
     * is 1000 / 562, about 1.78.
     */
    public static float getScaleFactor() {
        float backedWidth;
        float screenWidth;
        if (screenHelper.isPortrait()) {
            backedWidth = getScreenWidth();
            screenWidth = getDesignWidth();
        } else {
            if (screenHelper.isFullscreen()) {
                backedWidth = getViewWidth();
                screenWidth = getExtraWidth();
            } else {
                backedWidth = getDesignWidth();
                screenWidth = getScreenWidth();
            }
        }
        return backedWidth / screenWidth;
    }

    public static int getScreenWidth() {
        if (screenHelper.isPortrait()) {
            return (int) (getDesignWidth() * getRatio());
        } else {
            if (screenHelper.isFullscreen()) {
                // Fullscreen at 1.777777 gives (int)(562.5 + 400) = 962, whose extra width is 962
                // - 400 = 562.
                return (int) (getDesignWidth() / getRatio() + margin);
            } else {
                return (int) (getDesignWidth() / getRatio());
            }
        }
    }

    public static int getDesignWidth() {
        return 1000;
    }
}
