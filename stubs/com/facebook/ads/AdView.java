// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not
// rebuilt: it serves no ad.
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    /**
     * loadAd does nothing in this stub, unlike the Audience Network SDK, which requests an ad.
     */
    public void loadAd() {
    }
}
