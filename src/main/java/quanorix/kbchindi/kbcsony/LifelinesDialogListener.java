package quanorix.kbchindi.kbcsony;

import android.view.View;
import android.widget.Button;

/**
 * Cancel of the lifelines dialog, and the base of its lifeline buttons: each of those uses the
 * game screen's lifeline through that screen's button, so every lifeline keeps one rule.
 */
class LifelinesDialogListener implements View.OnClickListener {

    private final Kbc_Play play;
    private final Button lifelineButton;

    /**
     * With no button this is the dialog's Cancel: it closes the dialog and only resumes the clock.
     */
    LifelinesDialogListener(Kbc_Play play) {
        this(play, null);
    }

    LifelinesDialogListener(Kbc_Play play, Button lifelineButton) {
        this.play = play;
        this.lifelineButton = lifelineButton;
    }

    @Override
    public void onClick(View view) {
        // A used lifeline's button is disabled, and then its dialog button does nothing.
        if (this.lifelineButton != null && !this.lifelineButton.isEnabled()) {
            return;
        }
        this.play.dialog.dismiss();
        // Closing the dialog resumes the clock as the poll's Continue does.
        if (this.play.currentLevel <= 7) {
            this.play.startQuestionTimer();
            this.play.playTikTokSound();
        } else {
            this.play.stopTimer();
        }
        // The clock is set back first, and only then does the game button's own listener run, so
        // that listener sees the resumed state.
        if (this.lifelineButton != null) {
            this.lifelineButton.performClick();
        }
    }
}
