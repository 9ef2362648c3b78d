/*
 * Countdown for one question. Each tick writes the whole seconds left to the timer button in
 * white. On finish it stops the timer and any sound, then shows the time-up dialog.
 */
package quanorix.kbchindi.kbcsony;

import android.graphics.Color;
import android.os.CountDownTimer;

public class QuestionCountdownTimer extends CountDownTimer {

    private final Kbc_Play play;

    public QuestionCountdownTimer(Kbc_Play play, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.play = play;
    }

    public void onFinish() {
        this.play.stopTimer();
        if (this.play.mediaPlayer != null) {
            this.play.mediaPlayer.stop();
        }
        this.play.showTimeUpDialog();
    }

    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 29999 ms left shows "29".
        this.play.timerButton.setText("" + millisUntilFinished / 1000);
        this.play.timerButton.setTextColor(Color.WHITE);
    }
}
