/*
 * Closes the activity's progressDialog once the WebView reports the page finished. The dialog must
 * be set before loading starts, or onPageFinished meets a null.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class PrivacyWebViewClient extends WebViewClient {
    private final PrivacyPolicyActivity activity;

    public PrivacyWebViewClient(Context context, PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressDialog.dismiss();
    }
}
