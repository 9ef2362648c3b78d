/*
 * Dialog button handler that ignores which button fired and only calls the game screen's
 * showWinDialog.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class NextLevelListener implements DialogInterface.OnClickListener {

    private final Kbc_Play play;

    NextLevelListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.play.showWinDialog();
    }
}
