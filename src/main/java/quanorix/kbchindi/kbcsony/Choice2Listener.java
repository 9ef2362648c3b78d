/*
 * Records "2" as the player's pick and cancels the question countdown. It then opens the confirm
 * dialog, where the pick is later compared with the correct option, and stops any playing sound.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class Choice2Listener implements View.OnClickListener {

    private final Kbc_Play play;

    Choice2Listener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        this.play.selectedOptionNumber = "2";
        this.play.questionTimer.cancel();
        this.play.showConfirmDialog();
        if (this.play.mediaPlayer != null) {
            this.play.mediaPlayer.stop();
        }
    }
}
