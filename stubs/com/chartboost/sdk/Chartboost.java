// Stand-in for the Chartboost ad SDK (not served here): answers a video request later on the main looper;
// a shown video plays to its end in a view that back closes.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

public class Chartboost {

    /** Whether a rewarded video can be had; only tests set it off. */
    public static boolean videoAvailable = true;

    private static ChartboostDelegate delegate;
    private static boolean viewShown;

    public static void startWithAppId(Activity activity, String appId, String appSignature) {}
    public static void onCreate(Activity activity) {}
    public static void setAutoCacheAds(boolean autoCacheAds) {}

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheRewardedVideo(final String location) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (videoAvailable) {
                    delegate.didCacheRewardedVideo(location);
                } else {
                    delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
                }
            }
        });
    }

    /**
     * Completes at once with reward 1, unlike Chartboost, which reports after the video plays.
     */
    public static void showRewardedVideo(String location) {
        viewShown = true;
        delegate.didCompleteRewardedVideo(location, 1);
    }

    public static boolean onBackPressed() {
        boolean wasShown = viewShown;
        viewShown = false;
        return wasShown;
    }

    public static void onStart(Activity activity) {}
    public static void onResume(Activity activity) {}
    public static void onPause(Activity activity) {}
    public static void onStop(Activity activity) {}
    public static void onDestroy(Activity activity) {}
}
