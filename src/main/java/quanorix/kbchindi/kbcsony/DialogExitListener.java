/*
 * Dialog button that dismisses its dialog first and then calls exitApp on the main screen.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class DialogExitListener implements DialogInterface.OnClickListener {

    private final Kbc kbc;

    DialogExitListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.kbc.exitApp();
    }
}
