package quanorix.kbchindi.kbcsony;

import android.view.View;

class CongratulationNextListener implements View.OnClickListener {

    private final Kbc_Play play;

    CongratulationNextListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        this.play.dialog.dismiss();
        this.play.currentLevel++;
        this.play.imageIndex++;
        this.play.questionIndex++;
        // Levels 4 and 8 are checkpoints: the prize reached there is kept after a wrong answer.
        if (this.play.currentLevel == 4 || this.play.currentLevel == 8) {
            // The ladder index is the level minus one: reaching level 4 keeps moneyLadder[3].
            this.play.moneyWon = this.play.moneyLadder[this.play.currentLevel - 1];
        }
        // Past the last rung there is no next question, so the top prize dialog ends the game
        // instead.
        if (this.play.currentLevel == this.play.moneyLadder.length) {
            this.play.showCrorepatiDialog();
            return;
        }
        // The old question slides out; its listener then shows the next one.
        this.play.findViewById(R.id.Question).startAnimation(this.play.slideDownAnimation);
    }
}
