package app.jobs;

import app.GameDriver;
import app.game.GameConfig;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.jupiter.api.Test;

class ScratchTest
{
    static String hit(String within, String name, int i) throws Exception {
        app.scene.SceneNode n = GameDriver.node(within, name, i);
        return GameDriver.call(() -> {
            Actor a = n.getChildren().size > 0 ? n.getChildren().get(0) : n;
            Vector2 v = a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2));
            Actor h = GameConfig.display.viewportStage.hit(v.x, v.y, true);
            String hn = h == null ? "null" : h.getClass().getSimpleName() + (h.getParent() instanceof app.scene.SceneNode ? "<" + ((app.scene.SceneNode) h.getParent()).name : "");
            return name + " center " + v + " size " + a.getWidth() + "x" + a.getHeight() + " -> " + hn + " touchable=" + a.getTouchable();
        });
    }

    @Test
    void explore() throws Exception {
        GameDriver.start();
        GameDriver.waitSeconds(2);
        System.out.println("HIT " + hit("Menu", "icon_button_star", 0));
        System.out.println("HIT " + hit("Menu", "new_play_button", 0));
        System.out.println("HIT " + hit("DesktopUIRoot", "blank", 1));
        System.out.println("HIT " + hit("DesktopUIRoot", "star_explode", 0));
        app.ui.button.Button b = GameDriver.call(() -> GameDriver.node("Menu", "icon_button_star").getChildren().size > 0 ? null : null);
        GameDriver.tap("icon_button_star");
        GameDriver.waitSeconds(1);
        System.out.println("HIT rate logged " + GameDriver.log().contains("integrator.Rate"));
        GameDriver.tap(GameDriver.node("DesktopUIRoot", "blank", 1));
        GameDriver.waitSeconds(1);
        System.out.println("HIT tab " + GameDriver.call(() -> app.game.GameUtil.settings.data.tabIndex));
    }
}
