/*
 * Robolectric tests of the splash screen's three paths. With AdSettingsServer answering, the four
 * switches land in the default preferences and the intro follows. With no server, a stored
 * isFirsttime=false leads to StartActivity and no switch is stored. Offline, the dots advance
 * every 300 ms and the next screen opens only once 2 s have passed. Robolectric resets the
 * preferences between tests, so each test sees only what it stores itself.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import adserver.AdSettingsServer;
import jack.martin.mykeyboard.myphotokeyboard.intro.AppIntroActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Launches the splash and waits, at most 10 s, until it has its server's answer or failure. */
    private SplashScreen launch() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The reply arrives off the main thread, so each round sleeps in real time and then idles
        // the main looper to deliver whatever has arrived.
        for (int i = 0; i < 200 && splash.handler == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    /** Waits out the splash's 2 s and gives the name of the screen that it opened. */
    private String nextScreen(SplashScreen splash) {
        // The paused main looper runs only tasks that fall due within the 2 s, so the splash
        // timeout must fit inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void onlineStoresTheServersSwitchesAndOpensTheIntro() throws Exception {
        // The switches are stored under this app's package name, so a POST naming it gets them,
        // while any other package gets 404 with {}.
        AdSettingsServer server = new AdSettingsServer(18090);
        server.put(app.getPackageName(), "{\"isShow\":true,\"isBanner\":false,\"isAdmob\":true,\"isFull\":true}");
        try {
            SplashScreen splash = launch();
            // The application object must already be registered as MyApplication.instance when the
            // splash has run.
            assertSame(app, MyApplication.instance);
            assertTrue(prefs.getBoolean("isShow", false) && prefs.getBoolean("isAdmob", false) && prefs.getBoolean("isFull", false));
            // A default of true means only a stored false can pass, so the value came from the
            // server rather than a missing key.
            assertFalse(prefs.getBoolean("isBanner", true));
            String next = nextScreen(splash);
            System.out.println("SplashScreen opened " + next);
            assertEquals(AppIntroActivity.class.getName(), next);
        } finally {
            server.stop();
        }
    }

    @Test
    public void withoutTheServerALaterRunOpensTheStartScreen() throws Exception {
        // No server is started in this test, so the request ends in failure and the stored flag
        // alone picks the screen.
        prefs.edit().putBoolean("isFirsttime", false).commit();
        assertEquals(StartActivity.class.getName(), nextScreen(launch()));
        // The failure path writes nothing, so the switch keys stay absent.
        assertFalse(prefs.contains("isShow"));
    }

    @Test
    public void offlineMovesOnAfterTwoSecondsWithAnimatedDots() throws Exception {
        // A null active network makes the device appear offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = launch();
        DotsProgressBar dots = splash.findViewById(R.id.dots);
        assertEquals(0, dots.activeIndex);
        // One 300 ms DotsAnimationTask step moves the index from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, dots.activeIndex);
        // 300 + 1500 = 1800 ms is still short of 2 s, so the splash must remain open; nextScreen's
        // further 2 s then passes the timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(splash.isFinishing());
        assertEquals(AppIntroActivity.class.getName(), nextScreen(splash));
    }
}
