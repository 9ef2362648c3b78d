package quanorix.kbchindi.kbcsony;

import android.view.View;

/**
 * Tap on the first answer option: stores the pick, freezes the clock and asks for confirmation.
 */
class Choice1Listener implements View.OnClickListener {

    private final Kbc_Play play;

    Choice1Listener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        // Records option one as the pick for the later answer check.
        this.play.selectedOptionNumber = "1";
        // The countdown is halted first so it cannot expire while the confirm dialog is open.
        this.play.questionTimer.cancel();
        this.play.showConfirmDialog();
        // The sound is stopped only when a player exists.
        if (this.play.mediaPlayer != null) {
            this.play.mediaPlayer.stop();
        }
    }
}
