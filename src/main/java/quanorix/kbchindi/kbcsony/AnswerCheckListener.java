/*
 * Judges the option the player confirmed. It stops any playing sound and closes the choice dialog,
 * then takes one of three paths depending on whether the pick matches the correct option and on
 * attemptNumber.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class AnswerCheckListener implements View.OnClickListener {

    private final Kbc_Play play;

    AnswerCheckListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.mediaPlayer != null) {
            this.play.mediaPlayer.stop();
        }
        // Both values are option-number strings such as "2", compared without case. A match shows
        // the congratulations, stops the timer and plays the right-answer sound.
        if (this.play.correctOptionNumber.equalsIgnoreCase(this.play.selectedOptionNumber)) {
            this.play.choiceDialog.dismiss();
            this.play.showCongratulations();
            this.play.stopTimer();
            this.play.playRightAnswerSound();
        } else if (this.play.attemptNumber == 2) {
            // On the second attempt the wrong option is cleared and an alert shown. On any other
            // attempt the fail sound plays and the wrong-answer dialog opens.
            this.play.choiceDialog.dismiss();
            this.play.clearWrongOption();
            this.play.showWrongAnswerAlert();
        } else {
            this.play.choiceDialog.dismiss();
            this.play.playFailSound();
            this.play.showWrongAnswerDialog();
        }
    }
}
