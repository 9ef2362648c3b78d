/*
 * Drives a question's slide-in animation. At its start the four options are hidden, the game clock
 * is stopped and the question sound plays. At its end the options get the texts for questionIndex
 * and are enabled and shown, the attempt count resets, and a clock starts according to the level.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;
import android.view.animation.Animation;

class QuestionSlideInListener implements Animation.AnimationListener {

    private final Kbc_Play play;

    QuestionSlideInListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        setOptionsVisibility(View.INVISIBLE);
        this.play.stopTimer();
        this.play.playQuestionSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Each of the four option arrays needs an entry at questionIndex, or the lookup throws.
        int index = this.play.questionIndex;
        this.play.option1.setText(this.play.optionsA[index]);
        this.play.option2.setText(this.play.optionsB[index]);
        this.play.option3.setText(this.play.optionsC[index]);
        this.play.option4.setText(this.play.optionsD[index]);
        this.play.enableOptions();
        setOptionsVisibility(View.VISIBLE);
        // Resetting to 1 drops any second try that a double dip granted on the previous question.
        this.play.attemptNumber = 1;
        // Levels 0 to 3 get 60 seconds, 4 to 7 get 90; later levels have no clock.
        if (this.play.currentLevel <= 3) {
            this.play.startTimer60();
            this.play.playTikTokSound();
        } else if (this.play.currentLevel <= 7) {
            this.play.startTimer90();
            this.play.playTikTokSound();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    private void setOptionsVisibility(int visibility) {
        this.play.option1.setVisibility(visibility);
        this.play.option2.setVisibility(visibility);
        this.play.option3.setVisibility(visibility);
        this.play.option4.setVisibility(visibility);
    }
}
