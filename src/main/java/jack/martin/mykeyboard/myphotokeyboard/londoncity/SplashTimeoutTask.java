/*
 * Opens the next screen and finishes the splash. It goes to the intro while the isFirsttime
 * preference is missing or true, and to the start screen otherwise.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Intent;

import jack.martin.mykeyboard.myphotokeyboard.intro.AppIntroActivity;

public class SplashTimeoutTask implements Runnable {
    private final SplashScreen splash;

    public SplashTimeoutTask(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        // The intro runs until it has stored isFirsttime=false.
        Class<?> next = splash.prefs.getBoolean("isFirsttime", true) ? AppIntroActivity.class : StartActivity.class;
        splash.startActivity(new Intent(splash, next));
        // finish() removes the splash so that Back does not return to it.
        splash.finish();
    }
}
