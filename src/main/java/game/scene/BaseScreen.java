package game.scene;

/**
 * Screen base whose per-frame update does nothing.
 */
public abstract class BaseScreen<TScreen extends BaseScreen> extends SceneComponent<TScreen> {

    @Override
    public void onUpdateFrame() {
    }
}
