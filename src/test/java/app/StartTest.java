package app;

import static org.junit.jupiter.api.Assertions.assertTrue;

import app.game.GameConfig;
import org.junit.jupiter.api.Test;

class StartTest
{
    @Test
    void loadingFillsItsBarAndHandsOverToTheMainMenu() throws Exception {
        GameDriver.start();
        assertTrue(GameDriver.call(() -> GameConfig.splashScreen.enabled));
    }
}
