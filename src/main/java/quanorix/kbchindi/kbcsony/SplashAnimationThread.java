/*
 * Background timer for the splash screen. Seven times it sleeps 786 ms and posts a
 * SplashStepRunnable to the UI thread, about 5502 ms in all. An interrupt ends the loop early.
 */
package quanorix.kbchindi.kbcsony;

class SplashAnimationThread extends Thread {

    final splash splash;

    SplashAnimationThread(splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            this.splash.tick = 0;
            while (this.splash.tick < 7) {
                Thread.sleep(786);
                this.splash.runOnUiThread(new SplashStepRunnable(this));
                this.splash.tick++;
            }
        } catch (InterruptedException e) {
        }
    }
}
