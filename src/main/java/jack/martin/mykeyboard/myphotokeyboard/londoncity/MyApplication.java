/*
 * At process start, publishes the application object, its context and a main-thread Handler
 * through static fields. Then initialises the Audience Network and Google Mobile Ads SDKs, the
 * latter with an app id read from resources.
 */
package jack.martin.mykeyboard.myphotokeyboard.londoncity;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
	/**
	 * Null until onCreate runs, and volatile so other threads see the assignment.
	 */
	public static volatile Context appContext = null;
	public static volatile Handler mainHandler = null;
	public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
		instance = MyApplication.this;
		appContext = getApplicationContext();
		mainHandler = new Handler(appContext.getMainLooper());

		AudienceNetworkAds.initialize(appContext);

		// Initialize the Mobile Ads SDK.
		MobileAds.initialize(appContext, getResources().getString(R.string.app_ids));
	}


}
