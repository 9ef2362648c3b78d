/*
 * Records "4" as the player's pick and cancels the question countdown. It then opens the confirm
 * dialog for the answer check and stops any playing sound.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class Choice4Listener implements View.OnClickListener {

    private final Kbc_Play play;

    Choice4Listener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        this.play.selectedOptionNumber = "4";
        this.play.questionTimer.cancel();
        this.play.showConfirmDialog();
        if (this.play.mediaPlayer != null) {
            this.play.mediaPlayer.stop();
        }
    }
}
