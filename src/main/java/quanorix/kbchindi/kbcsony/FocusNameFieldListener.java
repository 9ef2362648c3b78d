/*
 * Click handler that moves focus into the name field and asks the input method to show the soft
 * keyboard for it.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

class FocusNameFieldListener implements View.OnClickListener {

    private final Kbc_Play play;
    private final EditText nameInput;

    FocusNameFieldListener(Kbc_Play play, EditText nameInput) {
        this.play = play;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(View view) {
        this.nameInput.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) this.play.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made explicitly by the user, so the system may
        // decline it.
        keyboard.showSoftInput(this.nameInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
