// Stand-in for the Facebook Audience Network SDK, which no registry serves and which is not
// rebuilt: it serves no ad.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, RECTANGLE_HEIGHT_250
}
