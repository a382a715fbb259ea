/*
 * A root node named ExtraRoot whose per-frame hook does nothing.
 */
package game.ads;

import app.scene.RootScreen;

public class ExtraRootScreen extends RootScreen {

    public ExtraRootScreen() {
        super("ExtraRoot");
    }

    @Override
    public void onFrame() {
    }
}
