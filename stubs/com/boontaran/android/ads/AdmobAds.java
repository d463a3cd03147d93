// Stand-in for the AdMob interstitial wrapper: names the network and keeps its ad unit id.
package com.boontaran.android.ads;

import android.app.Activity;

public class AdmobAds extends FullAds {
    public AdmobAds(Activity activity, String adUnitId) {
        super(adUnitId);
    }
}
