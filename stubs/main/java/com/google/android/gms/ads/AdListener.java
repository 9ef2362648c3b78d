// Stand-in for the ads SDK's AdListener (the ad service is not rebuilt here): no ad ever loads,
// so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
