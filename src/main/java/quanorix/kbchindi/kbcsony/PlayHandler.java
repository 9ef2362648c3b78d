/*
 * Receives the loader thread's empty message on the handler's own thread. It closes the loading
 * dialog, calls showNextQuestion and shows the banner ad.
 */
package quanorix.kbchindi.kbcsony;

import android.os.Handler;
import android.os.Message;

class PlayHandler extends Handler {

    private final Kbc_Play play;

    PlayHandler(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public void handleMessage(Message msg) {
        this.play.loadingDialog.dismiss();
        this.play.showNextQuestion();
        this.play.showBannerAd();
    }
}
