/*
 * Posted to the UI thread when the question cursor is null. It closes the loading dialog and shows
 * the error dialog.
 */
package quanorix.kbchindi.kbcsony;

class NoQuestionsRunnable implements Runnable {

    private final QuestionLoaderThread loader;

    NoQuestionsRunnable(QuestionLoaderThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.play.loadingDialog.dismiss();
        this.loader.play.showErrorDialog();
    }
}
