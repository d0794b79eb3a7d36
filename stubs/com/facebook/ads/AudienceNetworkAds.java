// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not
// rebuilt: it serves no ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /**
     * Does nothing here, unlike the SDK, which initializes Audience Network.
     */
    public static void initialize(Context context) {
    }
}
