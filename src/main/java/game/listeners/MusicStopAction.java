package game.listeners;

import app.action.Action;

import static app.game.GameConfig.music;

public class MusicStopAction implements Action {
    public final MenuScreen2 owner;

    public MusicStopAction(MenuScreen2 owner) {
        this.owner = owner;
    }

    /**
     * Only refreshes the music config; the owner screen is not used.
     */
    @Override
    public void execute() {
        music.refresh();
    }
}
