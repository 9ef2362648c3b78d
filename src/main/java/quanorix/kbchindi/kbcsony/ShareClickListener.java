/*
 * Hides the share button, creates the folder through Share, and then runs a ShareTask that
 * captures and shares the screen.
 */
package quanorix.kbchindi.kbcsony;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    private final Share share;

    ShareClickListener(Share share) {
        this.share = share;
    }

    @Override
    public void onClick(View view) {
        this.share.shareButton.setVisibility(View.INVISIBLE);
        this.share.createFolder();
        new ShareTask(this.share).execute("");
    }
}
