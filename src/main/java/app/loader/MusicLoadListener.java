package app.loader;

import app.cipher.Services;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;

/**
 * Only handles sources that pass isMp3Asset, resolves them through the config and queues the load.
 */
public class MusicLoadListener implements AssetManagerHolder.AssetListener {

    public final AssetManagerHolder host;

    public MusicLoadListener(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void handle(FileHandle source) {
        if (AssetManagerHolder.isMp3Asset(source)) {
            try {

                // The stored name and the cache path both come from this copy, not from source; if
                // copying throws, nothing is queued.
                FileHandle request = Services.config.copyToTempMusic(source);

                // The load is only queued here. The asset is fetched later by MusicLoadTask from
                // the post-load queue.
                AssetManagerHolder.getAudioCache().load(request.path(), Music.class);

                // fetch the loaded asset in a post task
                AssetManagerHolder.postLoadTasks.addItem(new MusicLoadTask(this, request));
            } catch (Exception ex) {
                // loading failures are ignored
            }
        }
    }
}
