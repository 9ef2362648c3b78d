package quanorix.kbchindi.kbcsony;

/**
 * The lifelines dialog's double dip button.
 */
class LifelineDoubleDeepListener extends LifelinesDialogListener {

    /**
     * Routes the dialog's tap through the game screen's double dip button.
     */
    LifelineDoubleDeepListener(Kbc_Play play) {
        super(play, play.doubleDeepButton);
    }
}
