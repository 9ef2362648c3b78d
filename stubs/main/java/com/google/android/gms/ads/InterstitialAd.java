// Stand-in for the ads SDK's full-screen ad (the ad service is not rebuilt here): it takes its
// settings and ignores them, and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * No ad is requested here, unlike the SDK.
     */
    public void loadAd(AdRequest request) {
    }
}
