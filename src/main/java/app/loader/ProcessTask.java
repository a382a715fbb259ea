/*
 * Frame-timed task that runs GameContext.onInit when executed; the stored host is only kept as a
 * field.
 */
package app.loader;

import app.game2.GameContext;
import app.loading.FrameTimedTask;

public class ProcessTask extends FrameTimedTask {

    public final AssetManagerHolder host;

    public ProcessTask(AssetManagerHolder host) {
        this.host = host;
    }

    @Override
    public void execute() {
        GameContext.onInit();
    }
}
