/*
 * Activity that sets the kbc_help layout and adds no behaviour of its own.
 */
package quanorix.kbchindi.kbcsony;

import android.app.Activity;
import android.os.Bundle;

/**
 * One screen of the game's rules.
 */
public class Kbc_Help extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kbc_help);
    }
}
