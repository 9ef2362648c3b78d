/*
 * Closes the choice dialog and resumes play. At level 7 or below the countdown restarts with the
 * ticking sound before the dismiss; above 7 stopTimer runs after it.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class DismissContinueListener implements View.OnClickListener {

    private final Kbc_Play play;

    DismissContinueListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.currentLevel <= 7) {
            this.play.startQuestionTimer();
            this.play.playTikTokSound();
            this.play.choiceDialog.dismiss();
            return;
        }
        this.play.choiceDialog.dismiss();
        this.play.stopTimer();
    }
}
