/*
 * Alert button handler that dismisses its dialog and then finishes the game screen.
 * QuitGameListener inherits this for the connection-error dialog.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class ConfirmExitListener implements DialogInterface.OnClickListener {

    private final Kbc_Play play;

    ConfirmExitListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.play.finish();
    }
}
