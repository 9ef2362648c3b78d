/*
 * Timer task that calls refreshQuestionUi on the play screen each time the timer fires it.
 */
package quanorix.kbchindi.kbcsony;

import java.util.TimerTask;

class PlayTimerTask extends TimerTask {

    private final Kbc_Play play;

    PlayTimerTask(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void run() {
        this.play.refreshQuestionUi();
    }
}
