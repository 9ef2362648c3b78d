package quanorix.kbchindi.kbcsony;

/**
 * Ok of the connection-error dialog: closes it and ends the game screen, as after time up.
 */
class QuitGameListener extends ConfirmExitListener {

    /**
     * Adds nothing to ConfirmExitListener's behaviour.
     */
    QuitGameListener(Kbc_Play play) {
        super(play);
    }
}
