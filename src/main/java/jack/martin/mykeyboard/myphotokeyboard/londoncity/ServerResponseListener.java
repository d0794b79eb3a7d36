/*
 * Handles the splash screen's ad-settings reply by copying the four JSON switches isShow,
 * isBanner, isAdmob and isFull into the splash's preferences editor. Success and failure both then
 * start the splash timeout, so the app moves on whatever the server returns.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import com.loopj.android.http.TextHttpResponseHandler;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

public class ServerResponseListener extends TextHttpResponseHandler {
    private final SplashScreen splash;

    public ServerResponseListener(SplashScreen splash) {
        this.splash = splash;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        try {
            JSONObject switches = new JSONObject(responseString);
            // getBoolean throws when a key is missing or not boolean, so a partial reply such as
            // {"isShow":true} stores none of the switches.
            boolean isShow = switches.getBoolean("isShow"), isBanner = switches.getBoolean("isBanner"),
                    isAdmob = switches.getBoolean("isAdmob"), isFull = switches.getBoolean("isFull");
            splash.prefsEditor.putBoolean("isShow", isShow).putBoolean("isBanner", isBanner)
                    .putBoolean("isAdmob", isAdmob).putBoolean("isFull", isFull).commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        splash.startTimeout();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        splash.startTimeout();
    }
}
