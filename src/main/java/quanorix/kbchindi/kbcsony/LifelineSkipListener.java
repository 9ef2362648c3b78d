package quanorix.kbchindi.kbcsony;

/**
 * The lifelines dialog's skip question button.
 */
class LifelineSkipListener extends LifelinesDialogListener {

    /**
     * Routes the dialog's tap through the game screen's skip button.
     */
    LifelineSkipListener(Kbc_Play play) {
        super(play, play.skipButton);
    }
}
