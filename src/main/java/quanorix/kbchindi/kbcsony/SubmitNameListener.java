/*
 * Click handler that passes the typed name and the current prize to the Share screen, then closes
 * the dialog and the game screen.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

class SubmitNameListener implements View.OnClickListener {

    private final Kbc_Play play;
    private final EditText nameInput;

    SubmitNameListener(Kbc_Play play, EditText nameInput) {
        this.play = play;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View view) {
        // The cheque shows the name typed and the prize of the last level won.
        Intent intent = new Intent(this.play, Share.class);
        intent.putExtra("name", this.nameInput.getText().toString());
        // Needs currentLevel to be at least 1. Example: currentLevel 4 sends moneyLadder[3].
        intent.putExtra("amount", this.play.moneyLadder[this.play.currentLevel - 1]);
        this.play.dialog.dismiss();
        this.play.startActivity(intent);
        // finish comes after startActivity, so the cheque screen takes the game screen's place.
        this.play.finish();
    }
}
