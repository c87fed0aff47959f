/*
 * Robolectric tests that drive MainActivity through its lifecycle with one ActivityController per
 * test and check what can be seen from outside: immersive full-screen flags, game files installed
 * under files/h5game, the WebView loading the local game URL, the server port across recreate and
 * destroy, and the interstitial log line written by the ad stub. destroyActivity tears the
 * activity down after each test.
 */
package com.belvolor.pgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pritadex.RacingStart.R;

import java.io.File;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Port 2649 has to match the port MainActivity serves on, since the recreate test binds it
     * directly.
     */
    private static final String GAME_URL = "http://127.0.0.1:2649/racing/index.html";
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    @After
    public void destroyActivity() {
        // The recreate test destroys the activity itself, and this check skips a second destroy in
        // that case.
        if (!controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    private static String loadedUrl(MainActivity activity) {
        // The web_view container's first child is the FrameLayout that AgentWeb.go adds. That
        // frame's first child is the WebView, and the progress bar, if any, comes after it.
        ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.web_view)).getChildAt(0);
        return shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl();
    }

    @Test
    public void launchIsFullScreen() {
        MainActivity activity = controller.setup().get();
        int flags = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking with flags checks only these three bits, so other visibility bits the activity
        // sets cannot fail the test.
        assertEquals(flags, activity.getWindow().getDecorView().getSystemUiVisibility() & flags);
    }

    @Test
    public void launchInstallsAndShowsGame() {
        MainActivity activity = controller.setup().get();
        assertTrue(new File(activity.getFilesDir(), "h5game/racing.zip").isFile());
        assertTrue(new File(activity.getFilesDir(), "h5game/racing/index.html").isFile());
        assertEquals(GAME_URL, loadedUrl(activity));
    }

    @Test
    public void recreatedActivityRestartsServerAndDestroyStopsIt() throws Exception {
        controller.setup().recreate().destroy();
        // Binding 2649 succeeds only if destroying the recreated activity released the port;
        // otherwise ServerSocket throws and the test fails.
        new ServerSocket(2649).close();
    }

    @Test
    public void pageLoadsWhenServerPortIsTaken() {
        controller.setup();
        // The first activity still holds port 2649 while a second one is set up, and the second
        // must load the same URL anyway.
        assertEquals(GAME_URL, loadedUrl(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        controller.setup();
        // The text comes from the InterstitialAd stub's show, which logs the placement id the
        // activity passed in.
        assertEquals("Interstitial shown for YOUR_PLACEMENT_ID",
                ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
    }
}
