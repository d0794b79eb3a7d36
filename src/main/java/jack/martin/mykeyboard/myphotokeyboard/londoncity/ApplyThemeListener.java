package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.view.View;

/**
 * Each click applies themeNames[0]; an empty array makes the click throw
 * ArrayIndexOutOfBoundsException.
 */
public class ApplyThemeListener implements View.OnClickListener {
    private final ThemeActivity activity;

    public ApplyThemeListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The theme shown is the first one in assets/themes/.
        activity.applyTheme("file:///android_asset/themes/" + activity.themeNames[0]);
    }
}
