package app.platform;

import app.collect.PrintList;
import app.state.StateListener;
import app.state.params.entry.Entry;
import com.badlogic.gdx.Gdx;
import tagged.Tagged;

/**
 * Stand-in for the phone's ad, analytics and remote-config services on desktop: no remote
 * values, no ad ever ready, events and errors written to the log.
 */
public class DesktopPlatform implements PlatformServices
{
    private static final String TAG = "Platform";

    @Override
    public Tagged<Float> getRemoteFloat(String path) {
        return Tagged.empty();
    }

    @Override
    public Tagged<Integer> getRemoteInt(String path) {
        return Tagged.empty();
    }

    @Override
    public void addListener(StateListener listener) {
        listener.onResult(false);
    }

    @Override
    public void logEvent(String name, PrintList<Entry> value) {
        Gdx.app.log(TAG, "event " + name + " " + value);
    }

    @Override
    public void store(String p1, String p2, String p3) {
        Gdx.app.log(TAG, "store " + p1 + " " + p2 + " " + p3);
    }

    @Override
    public void onError(Throwable error) {
        Gdx.app.error(TAG, "error", error);
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
    }

    @Override
    public void update() {
    }

    @Override
    public void clearAll() {
    }

    @Override
    public void finishLoading() {
    }

    @Override
    public void resume() {
    }

    @Override
    public String getName() {
        return "desktop";
    }

    @Override
    public void showInterstitial() {
        Gdx.app.log(TAG, "interstitial");
    }

    @Override
    public void refreshAds() {
        Gdx.app.log(TAG, "refresh ads");
    }

    @Override
    public void rateApp() {
        Gdx.app.log(TAG, "rate");
    }

    @Override
    public void showSocial() {
        Gdx.app.log(TAG, "social");
    }

    @Override
    public void flushPending() {
        Gdx.app.log(TAG, "flush");
    }
}
