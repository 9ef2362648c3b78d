package quanorix.kbchindi.kbcsony;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: shows its seven views one by one, then opens the main menu.
 */
public class splash extends Activity {

    /**
     * stage starts at 1, and tick starts at 0.
     */
    int tick;
    int stage = 1;

    // Hidden in the layout until their step comes
    View firstView;
    View secondView;
    View thirdView;
    View fourthView;
    View fifthView;
    View sixthView;
    View seventhView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        firstView = findViewById(R.id.view1);
        secondView = findViewById(R.id.view2);
        thirdView = findViewById(R.id.view3);
        fourthView = findViewById(R.id.view4);
        fifthView = findViewById(R.id.view5);
        sixthView = findViewById(R.id.view6);
        seventhView = findViewById(R.id.view7);
        // The thread starts only after all seven views are looked up, so its steps find them
        // assigned.
        new SplashAnimationThread(this).start();
    }
}
