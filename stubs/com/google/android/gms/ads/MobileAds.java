// Stand-in for the Google Mobile Ads SDK, which no registry serves and which is not rebuilt: it
// serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here, unlike the SDK, which starts itself.
     */
    public static void initialize(Context context, String appId) {
    }
}
