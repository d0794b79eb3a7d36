/*
 * Robolectric tests of the intro flow, driven through the slide container and Next button that
 * MaterialIntroActivity creates. A first run must open on PermissionSlide with the storage request
 * and reach LastSlide after seven presses. The next press must finish, store isFirsttime=false and
 * start StartActivity. A run from the app with permissions granted starts on WelcomeSlide,
 * finishes after seven presses and starts nothing.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class AppIntroActivityTest {
    /**
     * Same order as PermissionSlide requests them, which assertArrayEquals requires.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    private final Application app = RuntimeEnvironment.getApplication();

    private Fragment slide(AppIntroActivity intro) {
        // android.R.id.custom holds the one slide shown at a time, so this returns the current
        // slide.
        return intro.getSupportFragmentManager().findFragmentById(android.R.id.custom);
    }

    /** Presses Next the given number of times. */
    private void next(AppIntroActivity intro, int times) {
        View next = intro.findViewById(android.R.id.button1);
        for (int i = 0; i < times; i++) {
            next.performClick();
            // commit() applies the fragment change asynchronously; idling the main looper applies
            // it before the next press or check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void permissionSlideComesFirstAndPassingTheLastOpensTheStartScreen() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        assertTrue(slide(intro) instanceof PermissionSlide);
        assertArrayEquals(STORAGE, shadowOf(intro).getLastRequestedPermission().requestedPermissions);
        // Seven presses move from index 0 to index 7, and the single further press that finishes
        // the intro shows that the first run has eight slides.
        next(intro, 7);
        assertTrue(slide(intro) instanceof LastSlide);
        assertFalse(intro.isFinishing());
        next(intro, 1);
        assertTrue(intro.isFinishing());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("isFirsttime", true));
        assertEquals(StartActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromTheAppWithPermissionsItSkipsThePermissionSlideAndOnlyCloses() {
        shadowOf(app).grantPermissions(STORAGE);
        Intent fromApp = new Intent(app, AppIntroActivity.class).putExtra("fromApp", true);
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class, fromApp).setup().get();
        assertTrue(slide(intro) instanceof WelcomeSlide);
        // Without PermissionSlide, seven slides remain, so the seventh press passes the last one.
        next(intro, 7);
        assertTrue(intro.isFinishing());
        // Null means no activity was started: a fromApp run only closes.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
