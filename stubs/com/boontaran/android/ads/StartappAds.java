// Stand-in for the StartApp full-screen ad wrapper: names the network and keeps its app id.
package com.boontaran.android.ads;

import android.app.Activity;

public class StartappAds extends FullAds {
    public StartappAds(Activity activity, String appId) {
        super(appId);
    }
}
