/*
 * Runs the screenshot between two UI steps. onPreExecute shows the capture progress and
 * doInBackground calls captureScreenshot. onPostExecute then closes the progress dialog if it is
 * showing, shares the image and finishes the Share screen. The string parameter and the result are
 * not used.
 */
package quanorix.kbchindi.kbcsony;

import android.os.AsyncTask;

public class ShareTask extends AsyncTask<String, Integer, String> {

    private final Share share;

    public ShareTask(Share share) {
        this.share = share;
    }

    @Override
    protected String doInBackground(String ... params) {
        this.share.captureScreenshot();
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (this.share.progressDialog.isShowing()) {
            this.share.progressDialog.dismiss();
        }
        this.share.shareImage();
        this.share.finish();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.share.showCaptureProgress();
    }
}
