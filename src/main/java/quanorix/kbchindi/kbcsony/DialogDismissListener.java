/*
 * Dialog button that only dismisses its dialog; the stored Kbc reference is not used.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {

    private final Kbc kbc;

    DialogDismissListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
