/*
 * Uses the audience-poll lifeline once. While audiencePollActive is true, a click disables and
 * greys the button, counts the use, pauses the question clock and then shows either the poll or an
 * error dialog. Once the flag is false, later clicks do nothing.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class AudiencePollListener implements View.OnClickListener {

    private final Kbc_Play play;

    AudiencePollListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.audiencePollActive) {
            this.play.audiencePollButton.setEnabled(false);
            this.play.audiencePollButton.setBackgroundResource(R.drawable.audiancewrong);
            this.play.audiencePollActive = false;
            this.play.audiencePollUseCount++;
            // While allowed, the poll result is shown; otherwise an error dialog.
            if (this.play.audiencePollAllowed) {
                this.play.showAudiencePoll();
                // At level 7 or below the countdown is cancelled and any sound stopped; above 7
                // stopTimer is called instead. Every branch here returns, so the error dialog
                // below is reached only when the poll is not allowed.
                if (this.play.currentLevel <= 7) {
                    this.play.questionTimer.cancel();
                    if (this.play.mediaPlayer != null) {
                        this.play.mediaPlayer.stop();
                        return;
                    }
                    return;
                }
                this.play.stopTimer();
                return;
            }
            // Same pause by level as the allowed path, run before the error dialog appears.
            if (this.play.currentLevel <= 7) {
                this.play.questionTimer.cancel();
                if (this.play.mediaPlayer != null) {
                    this.play.mediaPlayer.stop();
                }
            } else {
                this.play.stopTimer();
            }
            this.play.showAudiencePollError();
        }
    }
}
