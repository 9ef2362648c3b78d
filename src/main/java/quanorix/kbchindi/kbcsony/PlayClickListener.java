/*
 * Starts a new game by calling deleteStorageFile on the main screen first and then opening the
 * Kbc_Play screen.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Intent;
import android.view.View;

class PlayClickListener implements View.OnClickListener {

    private final Kbc kbc;

    PlayClickListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(View view) {
        this.kbc.deleteStorageFile();
        Intent intent = new Intent(this.kbc, Kbc_Play.class);
        this.kbc.startActivity(intent);
    }
}
