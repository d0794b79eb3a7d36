/*
 * Shows the privacy policy in a JavaScript-enabled WebView. It loads the online page when
 * NetworkState reports a connection, and otherwise loads the bundled asset copy and shows a toast
 * asking the user to connect. A cancellable progress dialog is shown before either load, and this
 * code dismisses it only if loadUrl throws. PrivacyWebViewClient is given this activity in both of
 * its constructor arguments.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import network.NetworkState;

public class PrivacyPolicyActivity extends AppCompatActivity {
	ProgressDialog progressDialog;
	WebView webView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy_policy);
		progressDialog = new ProgressDialog(this, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
		progressDialog.setMessage("Please wait...");
		progressDialog.setCancelable(true);
		webView = findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new PrivacyWebViewClient(this, this));
		// online policy when connected, bundled copy otherwise
		if (NetworkState.getInstance(getApplicationContext()).isConnected(getApplicationContext())) {
			progressDialog.show();
			try {
				webView.loadUrl("http://policy-host.example/privacy_policy.html");
			} catch (Exception e) {
				progressDialog.dismiss();
			}
		}else{
			progressDialog.show();
			try {
				webView.loadUrl("file:///android_asset/Privacypolicy.html");
			} catch (Exception e) {
				progressDialog.dismiss();
			}
			Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
		}
	}




}
