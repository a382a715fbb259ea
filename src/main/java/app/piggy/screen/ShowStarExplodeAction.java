package app.piggy.screen;

import engine.logic.action.Action;

/**
 * Plays a star explosion effect at width 3 on the result screen's star icon.
 */
public class ShowStarExplodeAction implements Action {
    public final LevelResultScreen owner;

    public ShowStarExplodeAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void perform() {
        LevelResultScreen.getStarIcon(owner).addEffect("star_explode").setMaxWidth(3);
    }
}
