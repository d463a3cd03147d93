/*
 * Hosts the libGDX game in a full-screen Android activity and turns the game's tracking calls into
 * ad actions. The game gets this activity as its GameTracker. Each trackScreen or trackEvent id is
 * posted to a Handler, which shows the level interstitial on 106, starts a rewarded video on 107
 * and exits on 105. A rewarded video goes from loadRewardedVideo through the delegate's cache
 * callback and showRewardedVideo to game.onVideoCompleted, with the progress dialog covering the
 * wait. Each lifecycle override tells Chartboost before calling the superclass.
 */
package com.zaldetec.crime.city;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.boontaran.android.ads.AdmobAds;
import com.boontaran.android.ads.FullAds;
import com.boontaran.android.ads.StartappAds;
import com.boontaran.games.superplatformer.SuperPlatformer;
import com.boontaran.games.superplatformer.tracker.GameTracker;
import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

public class SuperPlatformerAndroid extends AndroidApplication implements GameTracker {

	private final static String TAG = "SuperPlatformerAndroid";

    private ProgressDialog progress;

    private Handler handler = new HandlerExtension();

    private SuperPlatformer game;
    private FullAds levelAds;
    private FullAds enterAds;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        // The inflated layout becomes the parent of the game's view below, so it must be assigned
        // before the result of initializeForView is added.
        mainLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.main,null);
        setContentView(mainLayout);

        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.useCompass = false;

        // Passing this activity lets the game call trackScreen and trackEvent on it.
        game = new SuperPlatformer(this);
        
        View view = initializeForView(game, cfg);
        mainLayout.addView(view);


        enterAds = new StartappAds(this,STARTAPP_ID);
        // The entry ad is shown as soon as it finishes caching, so it appears at startup without
        // any game message; failure and close are ignored.
        enterAds.setListener(new FullAds.Listener() {
            @Override
            public void onFailed() {

            }

            @Override
            public void onCached() {
                enterAds.show();
            }

            @Override
            public void onClosed() {

            }
        });
        enterAds.load();

        levelAds = new AdmobAds(this,ADMOB_INTERSTITIAL_ID);

        // Auto-load is turned on here, and the handler only ever calls show on this ad, never
        // load.
        levelAds.setAutoLoad(true);

        Chartboost.startWithAppId(this, CHARTBOOST_APP_ID, CHARTBOOST_APP_SIGNATURE);
        Chartboost.onCreate(this);
        // With auto-caching off, a rewarded video is cached only when loadRewardedVideo asks for
        // it, and cbDelegate receives the outcome.
        Chartboost.setAutoCacheAds(false);
        Chartboost.setDelegate(cbDelegate);



        // Shown while a rewarded video caches and dismissed by either the cache callback or the
        // failure callback.
        progress = new ProgressDialog(this);
        progress.setTitle("Loading");
        progress.setMessage("please wait .... ");
    }
    
	/**
	 * Messages are handled on the looper of the thread that created this activity, so ids sent
	 * from any thread are acted on there.
	 */
	private final class HandlerExtension extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// These ids are accepted but do nothing, and any id not named in this chain is dropped
			// as well.
			if (msg.what == 1 || msg.what == 2 || msg.what == 3 || msg.what == 102 || msg.what == 101 || msg.what == 103 || msg.what == 104) {
				
			} else if (msg.what == 106) {
				if (levelAds != null) {
					levelAds.show();
				}
            } else if (msg.what == 107) {
                loadRewardedVideo();
            }else if (msg.what == 105) {
            	exitApp();
            }
		}
	}
	
	public void exitApp() {
		Gdx.app.log(TAG, "exit ");
		Gdx.app.exit();
	}

	@Override	
	public void trackScreen(int id) {
		Gdx.app.log(TAG, "trackScreen, id=" + id);
		// The id travels as the what field of an empty message, so screens and events share one id
		// space.
		handler.sendEmptyMessage(id);
	}

	@Override
	public void trackEvent(int id) {
		Gdx.app.log(TAG, "trackEvent, id=" + id);
		handler.sendEmptyMessage(id);
	}

	private RelativeLayout mainLayout;


    private static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
    private static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";

    private static final String ADMOB_INTERSTITIAL_ID = "YOUR_ADMOB_INTERSTITIAL_ID";
    private static final String STARTAPP_ID = "YOUR_STARTAPP_ID";

    /**
     * The progress dialog stays up until didCacheRewardedVideo or didFailToLoadRewardedVideo
     * dismisses it.
     */
    private void loadRewardedVideo() {
        Chartboost.cacheRewardedVideo(CBLocation.LOCATION_GAME_OVER);
        progress.show();
    }

    private void showRewardedVideo() {
        Chartboost.showRewardedVideo(CBLocation.LOCATION_GAME_OVER);
    }

    private void videoCompleted() {
        game.onVideoCompleted();
    }


    private ChartboostDelegate cbDelegate =  new ChartboostDelegate(){

        @Override
        public void didCacheRewardedVideo(String location) {
            super.didCacheRewardedVideo(location);
            Gdx.app.log(TAG,"Video Cached");
            progress.dismiss();
            // Showing right after caching turns a 107 message into playback as soon as the video
            // is ready.
            showRewardedVideo();
        }

        @Override
        public void didCompleteRewardedVideo(String location, int reward) {
            // The reward amount is not used; completion alone triggers the toast and
            // game.onVideoCompleted.
            super.didCompleteRewardedVideo(location, reward);
            Gdx.app.log(TAG,"Video Completed");
            Toast.makeText(getApplicationContext(), "Level unlocked", Toast.LENGTH_LONG).show();
            videoCompleted();
        }

        @Override
        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
            super.didFailToLoadRewardedVideo(location, error);
            Gdx.app.log(TAG, "Video failed : " + error);
            progress.dismiss();
            Toast.makeText(getApplicationContext(), "Video not available", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onBackPressed() {
        if (Chartboost.onBackPressed())
            // If a Chartboost view exists, close it and return
            return;
        else
            super.onBackPressed();
    }

    @Override
    protected void onStart() {
        Chartboost.onStart(this);
        super.onStart();
    }

    @Override
    protected void onResume() {
        Chartboost.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        Chartboost.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        Chartboost.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Chartboost.onDestroy(this);
        super.onDestroy();
    }
}
