// Stand-in for the ads SDK's AdSize (the ad service is not rebuilt here): the banner size.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * This has no size, unlike the SDK's 320x50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
