/*
 * When the device is online, posts this app's package name as "PName" to a server address kept in
 * resources and leaves the next step to ServerResponseListener. When offline, it waits two seconds
 * and then runs SplashTimeoutTask. Back press cancels any pending timeout and finishes.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import network.NetworkState;

public class SplashScreen extends AppCompatActivity {
    public static Activity instance=null;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    String adUrlId="30";

    private void checkServer(){
        if (NetworkState.getInstance(getApplicationContext()).isConnected(getApplicationContext())) {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("PName", "" + getPackageName());
            String url = getResources().getString(R.string.app_uri_id);
            // strip the filler letters from the stored address
            String withoutU = url.replace("u", "");
            String withoutQ = withoutU.replace("q", "");
            String withoutV = withoutQ.replace("v", "");
            String withoutX = withoutV.replace("x", "");
            String withoutZ = withoutX.replace("z", "");
            String cleanedUrl = withoutZ.replace("u", "");
            client.post("http://" + cleanedUrl, params, new ServerResponseListener(SplashScreen.this));
        }else{
            startTimeout();
        }
    }
    Handler handler;
    Runnable timeoutTask;
    /**
     * Each call makes a fresh Handler and task, so a second call replaces both fields and
     * onBackPressed can then cancel only the latest one.
     */
    public void startTimeout(){
        handler = new Handler();
        timeoutTask = new SplashTimeoutTask(SplashScreen.this);
        handler.postDelayed(timeoutTask, 2000L);
    }
    @Override
    public void onBackPressed() {
        // handler is still null when the online path never called startTimeout. The catch absorbs
        // that case, and finish still runs.
        try{
            handler.removeCallbacks(timeoutTask);
        }catch (Exception e){}
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        instance = SplashScreen.this;
        prefs = PreferenceManager.getDefaultSharedPreferences(instance);
        prefsEditor =prefs.edit();
        checkServer();
    }

}
