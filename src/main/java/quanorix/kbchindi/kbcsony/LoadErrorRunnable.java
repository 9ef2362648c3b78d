/*
 * Posted to the UI thread when question loading throws. It closes the loading dialog and shows the
 * error dialog.
 */
package quanorix.kbchindi.kbcsony;

class LoadErrorRunnable implements Runnable {

    private final QuestionLoaderThread loader;

    LoadErrorRunnable(QuestionLoaderThread loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        this.loader.play.loadingDialog.dismiss();
        this.loader.play.showErrorDialog();
    }
}
