/*
 * Uses the fifty-fifty lifeline by disabling and greying its button and rebuilding the options.
 * fiftyFiftyInProgress is true only for the duration of the setOptionsForQuestion call, and the
 * use count goes up afterwards.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class FiftyFiftyListener implements View.OnClickListener {

    private final Kbc_Play play;

    FiftyFiftyListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        this.play.fiftyFiftyInProgress = true;
        this.play.fiftyFiftyButton.setEnabled(false);
        this.play.fiftyFiftyButton.setBackgroundResource(R.drawable.fiftyfiftywrong);
        this.play.setOptionsForQuestion();
        this.play.fiftyFiftyInProgress = false;
        this.play.fiftyFiftyUseCount++;
    }
}
