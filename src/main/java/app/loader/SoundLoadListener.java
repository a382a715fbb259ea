package app.loader;

import app.cipher.Services;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Only handles sources that pass isAudioOf, resolves them through the config and queues the load.
 */
public class SoundLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public SoundLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void handle(FileHandle source) {
        if (AssetManagerHolder.isAudioOf(source)) {
            try {

                FileHandle request = Services.config.copyToTempSound(source);

                // The load is only queued here. SoundLoadTask fetches the asset later and then
                // completes the request.
                AssetManagerHolder.getAudioCache().load(request.path(), Sound.class);
                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.addItem(new SoundLoadTask(this, request));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
