/*
 * Uses the skip lifeline once. While skipActive is true, a click stops any sound, disables and
 * greys the button, counts the use and clears both skip flags, so later clicks do nothing.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class SkipListener implements View.OnClickListener {

    private final Kbc_Play play;

    SkipListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.skipActive) {
            if (this.play.mediaPlayer != null) {
                this.play.mediaPlayer.stop();
            }
            this.play.skipButton.setEnabled(false);
            this.play.skipButton.setBackgroundResource(R.drawable.doublearrowwwwrong);
            // questionIndex is raised before showNextQuestion runs, so the question shown next is
            // the one after the skipped one.
            this.play.questionIndex++;
            this.play.skipUseCount++;
            this.play.skipActive = false;
            this.play.skipWaiting = false;
            this.play.showNextQuestion();
        }
    }
}
