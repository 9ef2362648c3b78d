/*
 * Click handler that dismisses the game screen's dialog and then finishes the game screen
 * activity.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class QuitListener implements View.OnClickListener {

    private final Kbc_Play play;

    QuitListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        this.play.dialog.dismiss();
        this.play.finish();
    }
}
