/*
 * After a wrong answer, closes the dialog if it is showing, settles the game according to the
 * level reached, and then stops any sound.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class WrongAnswerOkListener implements View.OnClickListener {

    private final Kbc_Play play;

    WrongAnswerOkListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        if (this.play.dialog.isShowing()) {
            this.play.dialog.dismiss();
        }
        // Levels up to 3 end the game at once. From 4 to 7 the level drops to 4, and from 8 upward
        // it drops to 8, before showWinDialog runs. For example, a miss at level 6 sets
        // currentLevel to 4.
        if (this.play.currentLevel <= 3) {
            this.play.scheduleShowQuestion();
            this.play.clearCache(this.play);
            this.play.finish();
        } else if (this.play.currentLevel >= 4 && this.play.currentLevel <= 7) {
            this.play.currentLevel = 4;
            this.play.showWinDialog();
        } else if (this.play.currentLevel >= 8) {
            this.play.currentLevel = 8;
            this.play.showWinDialog();
        }
        if (this.play.mediaPlayer != null) {
            this.play.mediaPlayer.stop();
        }
    }
}
