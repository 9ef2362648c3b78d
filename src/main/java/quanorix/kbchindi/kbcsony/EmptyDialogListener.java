/*
 * Dialog button handler that takes no action of its own; the Kbc reference is unused.
 */
package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener {

    private final Kbc kbc;

    EmptyDialogListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
