/*
 * Runs on the UI thread once per splash tick. It reveals one of seven views according to
 * splash.stage and raises stage by one. Once stage reaches 8 it opens the main Kbc screen and
 * finishes the splash.
 */
package quanorix.kbchindi.kbcsony;

import android.content.Intent;
import android.view.View;

class SplashStepRunnable implements Runnable {

    private final SplashAnimationThread animator;

    SplashStepRunnable(SplashAnimationThread animator) {
        this.animator = animator;
    }

    @Override
    public void run() {
        try {
            // Stages 1 to 7 each map to one view. stage must start at 1 for the first tick to show
            // firstView; a value outside 1 to 7 shows nothing and is never raised.
            if (this.animator.splash.stage == 1) {
                this.animator.splash.firstView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            } else if (this.animator.splash.stage == 2) {
                this.animator.splash.secondView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            } else if (this.animator.splash.stage == 3) {
                this.animator.splash.thirdView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            } else if (this.animator.splash.stage == 4) {
                this.animator.splash.fourthView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            } else if (this.animator.splash.stage == 5) {
                this.animator.splash.fifthView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            } else if (this.animator.splash.stage == 6) {
                this.animator.splash.sixthView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            } else if (this.animator.splash.stage == 7) {
                this.animator.splash.seventhView.setVisibility(View.VISIBLE);
                this.animator.splash.stage++;
            }
        } catch (Exception e) {
            // A failure while showing a view is printed, and the stage check below still runs.
            e.printStackTrace();
        }
        // Stage is only changed here on the UI thread, so it is past seven just after the seventh
        // view is shown, whenever the background thread raises its tick.
        if (this.animator.splash.stage == 8) {
            Intent intent = new Intent(this.animator.splash, Kbc.class);
            this.animator.splash.startActivity(intent);
            this.animator.splash.finish();
        }
    }
}
