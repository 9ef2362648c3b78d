/*
 * Opens the store listing through a market URI when hasInternetConnection is true, and shows the
 * no-connection dialog otherwise. The return keeps the two outcomes apart.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener {

    private final Kbc kbc;

    RateClickListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(View view) {
        if (this.kbc.hasInternetConnection()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=quanorix.kbcsony.kbcgame"));
            this.kbc.startActivity(intent);
            return;
        }
        this.kbc.showNoConnectionDialog();
    }
}
