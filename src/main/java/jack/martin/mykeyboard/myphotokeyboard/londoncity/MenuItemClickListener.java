package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import jack.martin.mykeyboard.myphotokeyboard.intro.AppIntroActivity;

/**
 * Handles the start screen's popup menu. The privacy item opens PrivacyPolicyActivity, the how-to
 * item reopens the intro with fromApp=true, and any other item is left unhandled.
 */
public class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    private final StartActivity activity;

    public MenuItemClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.privacy) {
            activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
        } else if (item.getItemId() == R.id.howto) {
            // AppIntroActivityTest shows that a fromApp run with permissions granted finishes at
            // the end without opening StartActivity.
            activity.startActivity(new Intent(activity, AppIntroActivity.class).putExtra("fromApp", true));
        } else {
            // Returning false tells the menu the item was not consumed.
            return false;
        }
        return true;
    }
}
