/*
 * Contract for the platform-side services the game calls: remote int and float lookups wrapped in
 * Tagged, event logging with entry lists, state listeners, lifecycle hooks, interstitials, ad
 * refresh, rating and social prompts.
 */
package app.platform;

import app.state.StateListener;
import app.state.params.entry.Entry;
import app.collect.PrintList;
import tagged.Tagged;

public interface PlatformServices
{
    Tagged<Float> getRemoteFloat(String path);

    void addListener(StateListener listener);

    void logEvent(String name, PrintList<Entry> value);

    void store(String p1, String p2, String p3);

    void onError(Throwable error);

    boolean isLoaded();

    Tagged<Integer> getRemoteInt(String path);

    void pause();

    void dispose();

    void update();

    void clearAll();

    void finishLoading();

    void resume();

    String getName();

    void showInterstitial();

    void refreshAds();

    void rateApp();

    void showSocial();

    void flushPending();
}
