package quanorix.kbchindi.kbcsony;

import android.content.DialogInterface;

/**
 * Sets the attempt back to 1 before the inherited continue runs, so a further wrong pick gets no
 * extra try.
 */
class ResumeGameListener extends ContinueDialogListener {

    private final Kbc_Play play;

    ResumeGameListener(Kbc_Play play) {
        super(play);
        this.play = play;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The double dip's second try is the last one.
        this.play.attemptNumber = 1;
        super.onClick(dialog, which);
    }
}
