/*
 * Opens the Kbc_Help screen from the main screen with an explicit intent.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Intent;
import android.view.View;

class HelpClickListener implements View.OnClickListener {

    private final Kbc kbc;

    HelpClickListener(Kbc kbc) {
        this.kbc = kbc;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.kbc, Kbc_Help.class);
        this.kbc.startActivity(intent);
    }
}
