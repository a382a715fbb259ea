package app.music;

import app.loader.AssetManagerHolder;
import app.ui.action.Actor;
import com.badlogic.gdx.audio.Music;

/**
 * A component that plays background music.
 */
public abstract class MusicScreen<T extends MusicScreen> extends Actor<T> {
    public Music current;

    public abstract void playBackgroundMusic();

    /**
     * Starts the named music looping and returns it.
     */
    public Music music(String name) {
        // current is reassigned; the music it held before is left as it is.
        current = AssetManagerHolder.musicByName.get(name);
        current.setLooping(true);
        current.play();
        return current;
    }

    public void onPause() {
        if (current != null)
            current.pause();
    }

    /**
     * Does not resume current; playBackgroundMusic decides what plays.
     */
    public void resumeMusic() {
        playBackgroundMusic();
    }
}
