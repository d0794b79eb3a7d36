/*
 * Robolectric tests of the start screen and the screens it opens. They cover the start button's
 * choice of InstallActivity or ThemeActivity depending on whether the keyboard package is
 * installed, and the theme preview with its Apply broadcast and toast. They also cover the
 * two-item popup menu, the exit dialog's two buttons, and the privacy page's online and offline
 * loads. Each screen is built with buildActivity(...).setup(), and started intents, toasts,
 * dialogs and broadcasts are read from Robolectric's shadows.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import jack.martin.mykeyboard.myphotokeyboard.intro.AppIntroActivity;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume, so layout and listeners are in place before any
     * click.
     */
    private StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Clicks the view and gives the intent of the screen that it opened. */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // getNextStartedActivity removes the oldest unread intent, so each click reads the intent
        // it caused; it returns null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Registers the master keyboard package with the shadow PackageManager; a start screen built
     * afterwards then takes the ThemeActivity branch.
     */
    private void installKeyboard() {
        PackageInfo keyboard = new PackageInfo();
        keyboard.packageName = "jack.martin.mykeyboard.myphotokeyboard";
        keyboard.applicationInfo = new ApplicationInfo();
        keyboard.applicationInfo.packageName = keyboard.packageName;
        keyboard.applicationInfo.dataDir = app.getDir("keyboard", 0).getPath();
        shadowOf(app.getPackageManager()).installPackage(keyboard);
    }

    /** Opens the start screen's menu and picks the item at the position. */
    private Intent menuItem(int position) {
        StartActivity start = start();
        start.findViewById(R.id.btn_popup).performClick();
        // The popup menu shows as a PopupWindow whose content is a ListView, so items can be
        // clicked by position.
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        // Exactly two items, in menu order: position 0 opens the privacy policy and position 1
        // opens the intro.
        assertEquals(2, items.getAdapter().getCount());
        items.performItemClick(null, position, 0);
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void startButtonOpensTheInstallScreenWithoutTheKeyboardAndThemesWithIt() {
        // No keyboard package is registered yet, so the start button must lead to InstallActivity.
        Intent install = click(start(), R.id.imageButton1);
        assertEquals(InstallActivity.class.getName(), install.getComponent().getClassName());
        InstallActivity installScreen = Robolectric.buildActivity(InstallActivity.class, install).setup().get();
        // InstallClickListener builds this URI from AppSettings.masterPackage, so the field must
        // already hold the expected keyboard package name when the install button is clicked.
        assertEquals("market://details?id=jack.martin.mykeyboard.myphotokeyboard", click(installScreen, R.id.installBtn).getDataString());
        installKeyboard();
        // A new start screen built after the install must now send its button to ThemeActivity.
        assertEquals(ThemeActivity.class.getName(), click(start(), R.id.imageButton1).getComponent().getClassName());
    }

    @Test
    public void themeShowsTheFirstThemeAndApplyStoresItAndTellsTheKeyboard() throws Exception {
        // The keyboard can be uninstalled while the start screen is open.
        Robolectric.buildActivity(ThemeActivity.class).setup();
        installKeyboard();
        // The theme screen is built from the intent the start button produced, just as the app
        // would launch it.
        ThemeActivity theme = Robolectric.buildActivity(ThemeActivity.class, click(start(), R.id.imageButton1)).setup().get();
        ImageView thumb = theme.findViewById(R.id.themethumb);
        // Glide shows loading_mobile (180 px wide) until the preview of the first theme has loaded.
        Drawable placeholder = thumb.getDrawable();
        assertEquals(180, placeholder.getIntrinsicWidth());
        theme.findViewById(R.id.applytheme).performClick();
        // Up to 100 rounds of 50 ms wait in real time for both the preview load and
        // ApplyThemeTask's broadcast and toast. Each round idles the main looper so their results
        // are delivered.
        for (int i = 0; i < 100 && (thumb.getDrawable() == placeholder || ShadowToast.getTextOfLatestToast() == null); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotSame(placeholder, thumb.getDrawable());
        assertEquals("Theme applied", ShadowToast.getTextOfLatestToast());
        // Index 0 expects the Apply click to have sent the first broadcast recorded in this test.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("OUT_KEYBOARD_THEME_CHANGED", sent.getAction());
        // The theme is named by its asset path under themes/, here london.png.
        assertEquals("themes/london.png", sent.getStringExtra("selectedTheme"));
        // folderName carries this app's own package name.
        assertEquals(app.getPackageName(), sent.getStringExtra("folderName"));
        // A default of 0 makes a missing colour extra fail these checks.
        assertEquals(0xFFFFFFFF, sent.getIntExtra("textColorCode", 0));
        assertEquals(0xFF2196F3, sent.getIntExtra("swipeColorCode", 0));
        // Apply also saves the choice in the default preferences under selectedTheme.
        assertEquals("themes/london.png", PreferenceManager.getDefaultSharedPreferences(app).getString("selectedTheme", null));
    }

    @Test
    public void menuOpensThePrivacyPolicyAndTheIntro() {
        assertEquals(PrivacyPolicyActivity.class.getName(), menuItem(0).getComponent().getClassName());
        Intent howToUse = menuItem(1);
        assertEquals(AppIntroActivity.class.getName(), howToUse.getComponent().getClassName());
        assertTrue(howToUse.getBooleanExtra("fromApp", false));
    }

    @Test
    public void backShowsTheExitDialogWhoseChoicesCloseTheDialogOrTheApp() {
        StartActivity start = start();
        // Back is expected to show the exit dialog rather than finish the activity.
        start.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.native_container).getVisibility());
        // yess must close the dialog and leave the activity open, while n11, clicked after Back
        // again, must close both.
        dialog.findViewById(R.id.yess).performClick();
        assertFalse(dialog.isShowing() || start.isFinishing());
        start.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.n11).performClick();
        assertTrue(!dialog.isShowing() && start.isFinishing());
    }

    @Test
    public void privacyPolicyLoadsOnlineOrTheBundledPageAndClosesItsDialogOnceLoaded() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        WebView page = privacy.findViewById(R.id.webView1);
        // Robolectric's default network is connected, so the hosted policy page is loaded.
        assertEquals("http://policy-host.example/privacy_policy.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(privacy.progressDialog.isShowing());
        // Robolectric's WebView loads nothing, so the test calls onPageFinished itself to reach
        // PrivacyWebViewClient.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(privacy.progressDialog.isShowing());
        // From here on the device appears offline, so a new privacy screen falls back to the
        // bundled asset page and shows a warning toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        page = privacy.findViewById(R.id.webView1);
        assertEquals("file:///android_asset/Privacypolicy.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }
}
