/*
 * Intro slide that shows slide_permission and asks for storage write and read permission as soon
 * as the fragment is created.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import android.os.Bundle;

import jack.martin.mykeyboard.myphotokeyboard.londoncity.R;

public class PermissionSlide extends IntroSlide {
    public PermissionSlide() {
        super(R.string.slide_permission);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, so a re-created slide asks again.
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, 1);
    }
}
