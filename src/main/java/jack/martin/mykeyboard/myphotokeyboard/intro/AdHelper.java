/*
 * Adds ad views to a RelativeLayout the caller passes in, and keeps one interstitial for later
 * display. loadBottomAd reads the stored isAdmob preference and passes it to loadBannerAd.
 * loadBannerAd then picks a native rectangle, a Google banner or a com.facebook.ads banner.
 * loadFullScreenAd must run before showFullScreenAd, which shows the interstitial only once it has
 * loaded.
 */
package jack.martin.mykeyboard.myphotokeyboard.intro;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/** Places and loads the app's ads; the third flag of the inline calls is set by no caller. */
public class AdHelper {
    private static final String ADMOB_BANNER_ID = "ca-app-pub-0000000000000000/0000000001";
    private static final String ADMOB_FULL_ID = "ca-app-pub-0000000000000000/0000000002";
    private static final String FACEBOOK_BANNER_ID = "000000000000000_000000000000001";
    private static final String FACEBOOK_NATIVE_ID = "000000000000000_000000000000002";
    /**
     * Set by loadFullScreenAd and replaced on each call; it stays null until then, and
     * showFullScreenAd checks for that.
     */
    private InterstitialAd fullScreenAd;

    public void loadBannerAd(Context context, RelativeLayout container, boolean isTest, boolean isBanner, boolean isAdmob) {
        // isBanner false takes priority over isAdmob: a non-banner request always gets the
        // 250-high rectangle, whatever the network flag says.
        if (!isBanner) {
            loadNativeAd(context, container, isTest);
        } else if (isAdmob) {
            AdView adView = new AdView(context);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(ADMOB_BANNER_ID);
            // The view goes into the container before its request starts; the request is built
            // with the builder's defaults only.
            container.addView(adView);
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, FACEBOOK_BANNER_ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        }
    }

    public void loadNativeAd(Context context, RelativeLayout container, boolean isTest) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, FACEBOOK_NATIVE_ID, com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
        container.addView(adView);
        adView.loadAd();
    }

    public void loadBottomAd(Context context, RelativeLayout container, boolean isTest) {
        // A missing preference reads as false, so the bottom slot gets the com.facebook.ads banner
        // until isAdmob=true is stored, which switches it to a Google BANNER.
        loadBannerAd(context, container, isTest, true, PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isAdmob", false));
    }

    public void loadFullScreenAd(Context context) {
        fullScreenAd = new InterstitialAd(context);
        fullScreenAd.setAdUnitId(ADMOB_FULL_ID);
        fullScreenAd.loadAd(new AdRequest.Builder().build());
    }

    public void showFullScreenAd(Activity activity, boolean isFull) {
        // Does nothing if isFull is false, if loadFullScreenAd was never called, or if the ad has
        // not finished loading.
        if (isFull && fullScreenAd != null && fullScreenAd.isLoaded()) {
            fullScreenAd.show();
        }
    }
}
