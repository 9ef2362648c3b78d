/*
 * View click that cancels the poll dialog if it is showing, then resumes play. At level 7 or below
 * the countdown restarts with the ticking sound; above level 7 stopTimer is called.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class ContinueListener implements View.OnClickListener {

    private final Kbc_Play play;

    ContinueListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.pollDialog.isShowing()) {
            this.play.pollDialog.cancel();
        }
        if (this.play.currentLevel <= 7) {
            this.play.startQuestionTimer();
            this.play.playTikTokSound();
            return;
        }
        this.play.stopTimer();
    }
}
