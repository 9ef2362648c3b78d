/*
 * Timer task that dismisses the main screen's progress dialog when it runs.
 */
package quanorix.kbchindi.kbcsony;

import java.util.TimerTask;

class DismissTimerTask extends TimerTask {

    private final Kbc kbc;

    DismissTimerTask(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void run() {
        this.kbc.progressDialog.dismiss();
    }
}
