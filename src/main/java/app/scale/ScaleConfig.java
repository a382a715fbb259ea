package app.scale;

/**
 * Screen layout settings: the aspect ratio, fullscreen and portrait flags.
 */
public interface ScaleConfig {
    ScreenRatio screenRatio();

    boolean isFullscreen();

    boolean isPortrait();
}
