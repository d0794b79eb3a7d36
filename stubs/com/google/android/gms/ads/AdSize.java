// Stand-in for the Google Mobile Ads SDK, which no registry serves and which is not rebuilt: it
// serves no ad.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no width or height, unlike the SDK's 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
