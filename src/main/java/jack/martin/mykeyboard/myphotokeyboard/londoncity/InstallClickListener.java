/*
 * Opens the store's market details page for AppSettings.masterPackage through a VIEW intent, so
 * that field must be set before the click.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class InstallClickListener implements View.OnClickListener {
    private final InstallActivity activity;

    public InstallClickListener(InstallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppSettings.masterPackage)));
    }
}
