/*
 * Dismisses the dialog before calling closeApp on the activity, so the dialog is already gone when
 * the activity closes.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.app.Dialog;
import android.view.View;

public class ExitYesListener implements View.OnClickListener {
    private final StartActivity activity;
    private final Dialog dialog;

    public ExitYesListener(StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.closeApp();
    }
}
