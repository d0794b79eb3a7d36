/*
 * Forwards the click to StartActivity.showPopupMenu. The cast requires that this listener be
 * attached only to an ImageButton; any other view throws ClassCastException.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.view.View;
import android.widget.ImageButton;

public class PopupMenuListener implements View.OnClickListener {
    private final StartActivity activity;

    public PopupMenuListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPopupMenu((ImageButton) v);
    }
}
