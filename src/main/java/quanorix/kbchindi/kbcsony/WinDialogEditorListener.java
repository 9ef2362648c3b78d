/*
 * Editor action handler that hides the soft keyboard when the done action fires on the text field
 * it is attached to.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class WinDialogEditorListener implements TextView.OnEditorActionListener {

    private final Kbc_Play play;

    WinDialogEditorListener(Kbc_Play play) {
        this.play = play;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // The keyboard's done action hides it; other actions keep their default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            // Returning false leaves the action to the field's default handling.
            return false;
        }
        InputMethodManager keyboard = (InputMethodManager) this.play.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Returning true marks the done action as consumed.
        return true;
    }
}
