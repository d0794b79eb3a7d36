package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Intent;
import android.view.View;

public class StartButtonListener implements View.OnClickListener {
    private final StartActivity activity;

    public StartButtonListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Themes need the master keyboard; without it the user is sent to install it.
        Class<?> next = activity.packageInstalled ? ThemeActivity.class : InstallActivity.class;
        // packageInstalled is read on every click.
        activity.startActivity(new Intent(activity, next));
    }
}
