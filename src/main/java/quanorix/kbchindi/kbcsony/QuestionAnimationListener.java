/*
 * Animation listener whose only work happens at the end. Once the animation finishes, it asks the
 * game screen to schedule the next question; start and repeat do nothing.
 */
package quanorix.kbchindi.kbcsony;

import android.view.animation.Animation;

class QuestionAnimationListener implements Animation.AnimationListener {

    private final Kbc_Play play;

    QuestionAnimationListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.play.scheduleShowQuestion();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
