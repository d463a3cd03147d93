// Stand-in for the ad wrappers' full-screen ad: a loaded ad is cached at once; a shown ad is logged
// under the wrapper's name and closes.
package com.boontaran.android.ads;

import android.util.Log;

public abstract class FullAds {

    public interface Listener {
        void onFailed();
        void onCached();
        void onClosed();
    }

    private final String id;
    private Listener listener;
    private boolean autoLoad;
    private boolean cached;

    protected FullAds(String id) {
        this.id = id;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Also loads now, as nothing else loads the first ad. */
    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
        if (autoLoad) load();
    }

    public void load() {
        cached = true;
        if (listener != null) listener.onCached();
    }

    public void show() {
        if (!cached) return;
        cached = false;
        Log.i(getClass().getSimpleName(), "shown ad " + id);
        if (listener != null) listener.onClosed();
        if (autoLoad) load();
    }
}
