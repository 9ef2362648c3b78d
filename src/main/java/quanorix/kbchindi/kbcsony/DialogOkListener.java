/*
 * Dialog button that calls exitApp on the main screen without dismissing the dialog itself.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class DialogOkListener implements DialogInterface.OnClickListener {

    private final Kbc kbc;

    DialogOkListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.kbc.exitApp();
    }
}
