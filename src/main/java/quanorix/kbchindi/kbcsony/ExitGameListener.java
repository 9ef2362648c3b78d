/*
 * Click handler that dismisses the game screen's choice dialog, then finishes the game screen
 * activity.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class ExitGameListener implements View.OnClickListener {

    private final Kbc_Play play;

    ExitGameListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        this.play.choiceDialog.dismiss();
        this.play.finish();
    }
}
