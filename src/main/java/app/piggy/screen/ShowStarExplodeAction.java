/*
 * On each run, plays the star_explode effect on the owner's star icon with a scale factor of 3.
 */
package app.piggy.screen;

import app.events.callbacks.Action;

public class ShowStarExplodeAction implements Action {
    public final LevelResultScreen owner;

    public ShowStarExplodeAction(LevelResultScreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LevelResultScreen.getStarIcon(owner).createEffect("star_explode").setScaleFactor(3);
    }
}
