/*
 * Spends the double dip lifeline. While doubleDipActive holds, a click disables and re-skins its
 * button, sets attemptNumber to 2 for a second try, clears the flag and counts the use.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class DoubleDipListener implements View.OnClickListener {

    private final Kbc_Play play;

    DoubleDipListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void onClick(View view) {
        // Once the flag is cleared, repeat clicks change nothing.
        if (this.play.doubleDipActive) {
            this.play.doubleDeepButton.setEnabled(false);
            this.play.doubleDeepButton.setBackgroundResource(R.drawable.dobledippwrong);
            this.play.attemptNumber = 2;
            this.play.doubleDipActive = false;
            this.play.doubleDipUseCount++;
        }
    }
}
