package app.jobs;

import app.GameDriver;
import app.game.GameConfig;
import app.game2.GameContext;
import org.junit.jupiter.api.Test;

class ScratchTest
{
    static String st() throws Exception {
        return GameDriver.call(() -> "sel=" + GameContext.musicPlayer.cellSelector.selectionEnabled + " selected=" + GameContext.musicPlayer.cellSelector.selectedCell
            + " running=" + GameContext.musicPlayer.boardGrid.running + " ready=" + GameContext.musicPlayer.ready + " time=" + (GameContext.musicPlayer.gameLevel.timer == null ? null : GameContext.musicPlayer.gameLevel.timer.getTime())
            + " cells=" + GameContext.musicPlayer.boardGrid.collectCells() + " score=" + GameContext.musicPlayer.scoreValue.getValue() + " combo=" + GameContext.musicPlayer.comboValue.getValue()
            + " screen=" + GameConfig.screenRegistry.currentScreen().getName());
    }

    @Test
    void explore() throws Exception {
        GameDriver.start();
        GameDriver.run(() -> GameContext.screenManager.data.flagOne = true);
        GameDriver.tap("new_play_button");
        GameDriver.waitScreen("How");
        GameDriver.tap("How", "icon_button_accept");
        GameDriver.waitScreen("Play");
        for (int i = 0; i < 3; i++) { System.out.println("HIT " + st()); GameDriver.waitSeconds(1); }
        new ProcessBuilder("java", "/tmp/wtools/Shot.java", "/tmp/jt-level.png", "1280", "1024").inheritIO().start().waitFor();
        app.collect.Segment<app.grid.CellView> pair = GameDriver.call(() -> GameContext.musicPlayer.moveSearch.firstReachablePair());
        System.out.println("HIT pair " + pair.first + " " + pair.second);
        System.out.println("HIT hit " + GameDriver.call(() -> {
            com.badlogic.gdx.scenes.scene2d.Actor a = pair.first.cell.tileSprite.graphic;
            com.badlogic.gdx.math.Vector2 v = a.localToStageCoordinates(new com.badlogic.gdx.math.Vector2(a.getWidth() / 2, a.getHeight() / 2));
            com.badlogic.gdx.scenes.scene2d.Actor h = GameConfig.display.viewportStage.hit(v.x, v.y, true);
            StringBuilder sb = new StringBuilder(v + " ");
            for (com.badlogic.gdx.scenes.scene2d.Actor p = h; p != null; p = p.getParent())
                sb.append(p instanceof app.scene.SceneNode ? ((app.scene.SceneNode) p).name : p.getClass().getSimpleName()).append(" < ");
            return sb.toString();
        }));
        Boards.tapTile(pair.first);
        System.out.println("HIT " + st());
        Boards.tapTile(pair.second);
        for (int i = 0; i < 3; i++) { System.out.println("HIT " + st()); GameDriver.waitSeconds(1); }
        new ProcessBuilder("java", "/tmp/wtools/Shot.java", "/tmp/jt-level2.png", "1280", "1024").inheritIO().start().waitFor();
    }
}
