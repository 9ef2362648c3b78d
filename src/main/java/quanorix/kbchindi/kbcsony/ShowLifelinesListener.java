/*
 * Pauses play and opens the lifelines dialog. At level 7 or below the countdown is cancelled and
 * any sound stopped; above level 7 stopTimer is called.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class ShowLifelinesListener implements View.OnClickListener {

    private final Kbc_Play play;

    ShowLifelinesListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.currentLevel <= 7) {
            this.play.questionTimer.cancel();
            if (this.play.mediaPlayer != null) {
                this.play.mediaPlayer.stop();
            }
        } else {
            this.play.stopTimer();
        }
        this.play.showLifelinesDialog();
    }
}
