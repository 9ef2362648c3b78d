/*
 * Runnable wrapper that lets the game screen's showNextQuestion be posted or scheduled as a task.
 */
package quanorix.kbchindi.kbcsony;

class ShowQuestionTask implements Runnable {

    private final Kbc_Play play;

    ShowQuestionTask(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void run() {
        this.play.showNextQuestion();
    }
}
