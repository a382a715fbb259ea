/*
 * Adds an image named "cell" under a new child of the loading screen, crops it to the left half
 * with setUMax(0.5f), then translates it by zero and checks that the graphic's x and y are
 * unchanged.
 */
package app.rules;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import app.GameDriver;
import app.game.GameConfig;
import org.junit.jupiter.api.Test;
import scene.widgets.ImageWidget;

/** An image that shows only part of its picture. */
class SceneRulesTest
{
    @Test
    void aCroppedImageStaysInPlaceWhenItsOffsetIsSetAgain() throws Exception {
        GameDriver.start();
        float[][] places = GameDriver.call(() -> {
            ImageWidget image = GameConfig.loadingScreen.addChild("cropped").createNamedImage("cell");
            image.setUMax(0.5f);
            float[] before = {image.graphic.getX(), image.graphic.getY()};
            image.translate(0, 0);
            return new float[][] {before, {image.graphic.getX(), image.graphic.getY()}};
        });
        assertArrayEquals(places[0], places[1]);
    }
}
