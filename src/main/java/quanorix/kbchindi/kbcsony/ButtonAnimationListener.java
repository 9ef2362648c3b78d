/*
 * Blocks taps on the four main-menu buttons while an animation runs. onAnimationStart makes them
 * unclickable and onAnimationEnd makes them clickable again, so the buttons must exist before the
 * animation starts. A repeat changes nothing.
 */
package quanorix.kbchindi.kbcsony;

import android.view.animation.Animation;

class ButtonAnimationListener implements Animation.AnimationListener {

    private final Kbc kbc;

    ButtonAnimationListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.kbc.pressMeButton.setClickable(true);
        this.kbc.quitButton.setClickable(true);
        this.kbc.helpButton.setClickable(true);
        this.kbc.shareButton.setClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        this.kbc.pressMeButton.setClickable(false);
        this.kbc.quitButton.setClickable(false);
        this.kbc.helpButton.setClickable(false);
        this.kbc.shareButton.setClickable(false);
    }
}
