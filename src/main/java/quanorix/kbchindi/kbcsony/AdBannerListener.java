/*
 * Ad listener that starts the caller's entrance animation on the banner's layout once the ad
 * library reports a loaded ad. The layout and animation are fixed at construction.
 */
package quanorix.kbchindi.kbcsony;

import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;

class AdBannerListener extends AdListener {

    private final Kbc_Play play;
    private final LinearLayout layout;
    private final Animation animation;

    AdBannerListener(Kbc_Play play, LinearLayout layout, Animation animation) {
        this.play = play;
        this.layout = layout;
        this.animation = animation;
    }

    @Override
    public void onAdLoaded() {
        // The banner slides in only once there is an ad to show.
        this.layout.startAnimation(this.animation);
    }
}
