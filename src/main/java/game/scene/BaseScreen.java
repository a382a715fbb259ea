package game.scene;

/**
 * Screen base whose back-key hook (onUpdateFrame, run from tick) does nothing.
 */
public abstract class BaseScreen<TScreen extends BaseScreen> extends SceneComponent<TScreen> {

    @Override
    public void onUpdateFrame() {
    }
}
