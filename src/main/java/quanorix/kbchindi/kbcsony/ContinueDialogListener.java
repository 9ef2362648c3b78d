/*
 * Dialog button that closes its dialog and resumes play. At level 7 or below the countdown
 * restarts and the ticking sound plays; above level 7 only stopTimer is called.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class ContinueDialogListener implements DialogInterface.OnClickListener {

    private final Kbc_Play play;

    ContinueDialogListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (this.play.currentLevel <= 7) {
            this.play.startQuestionTimer();
            this.play.playTikTokSound();
            return;
        }
        this.play.stopTimer();
    }
}
