package quanorix.kbchindi.kbcsony;

/**
 * The lifelines dialog's fifty-fifty button.
 */
class LifelineFiftyListener extends LifelinesDialogListener {

    /**
     * Routes the dialog's tap through the game screen's fifty-fifty button.
     */
    LifelineFiftyListener(Kbc_Play play) {
        super(play, play.fiftyFiftyButton);
    }
}
