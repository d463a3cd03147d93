/*
 * Robolectric tests that drive the game activity through its tracker calls and check what follows
 * via Android shadows: window flags, log counts per tag, dialogs and toasts. Each test gets a
 * freshly set-up activity. Posted main-looper work runs only when a test drains the looper.
 */
package com.zaldetec.crime.city;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.chartboost.sdk.Chartboost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuperPlatformerAndroidTest {

    private final SuperPlatformerAndroid activity =
            Robolectric.buildActivity(SuperPlatformerAndroid.class).setup().get();

    private void event(int id) {
        activity.trackEvent(id);
        // Drains the main looper so posted work, such as the Chartboost stub's cache answer, runs
        // before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int logs(String tag) {
        // The ad stubs log each shown ad under their class name, so this counts shows per network.
        return ShadowLog.getLogsForTag(tag).size();
    }

    @Test
    public void launchIsFullScreenWithTheGameInTheLayoutAndShowsTheEntryAd() {
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertTrue(((AndroidGraphics) activity.getGraphics()).getView().getParent() instanceof RelativeLayout);
        assertEquals(1, logs("StartappAds"));
    }

    @Test
    public void levelEventShowsTheLevelAdWhichLoadsAgainAfterEachShow() {
        event(106);
        event(106);
        // The stub shows only a cached ad, and auto-load caches again after each show; that is why
        // both events log.
        assertEquals(2, logs("AdmobAds"));
    }

    @Test
    public void otherIdsDoNothingAndExitEndsTheApp() {
        for (int id : new int[] {1, 2, 3, 101, 102, 103, 104, 999}) {
            activity.trackScreen(id);
            event(id);
        }
        assertEquals(0, logs("AdmobAds"));
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
        event(105);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void completedVideoUnlocksALevelAndBackClosesItsViewFirst() {
        // The flag is static and outlives a test, so each video test sets it.
        Chartboost.videoAvailable = true;
        activity.trackEvent(107);
        // Runs only the first queued task, so the loading dialog can be checked while still open.
        shadowOf(Looper.getMainLooper()).runOneTask();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        assertEquals("Level unlocked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logs("SuperPlatformer"));
        // The Chartboost stub reports a shown view once, so the first back is consumed and the
        // second finishes.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unavailableVideoSaysSoAndUnlocksNothing() {
        Chartboost.videoAvailable = false;
        event(107);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Video not available", ShadowToast.getTextOfLatestToast());
        assertEquals(0, logs("SuperPlatformer"));
    }
}
