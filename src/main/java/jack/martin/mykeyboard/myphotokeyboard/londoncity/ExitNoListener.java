/*
 * Dismisses the given dialog and nothing else, so the activity stays open.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.app.Dialog;
import android.view.View;

public class ExitNoListener implements View.OnClickListener {
    private final Dialog dialog;

    public ExitNoListener(StartActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
