/*
 * Sends the given broadcast off the main thread, then shows "Theme applied" back on the main
 * thread. The toast follows the send call, not any reply from a receiver.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

public class ApplyThemeTask extends AsyncTask<Void, Void, Void> {
    private final ThemeActivity activity;
    private final Intent intent;

    public ApplyThemeTask(ThemeActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        activity.sendBroadcast(intent);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        Toast.makeText(activity, "Theme applied", Toast.LENGTH_SHORT).show();
    }
}
