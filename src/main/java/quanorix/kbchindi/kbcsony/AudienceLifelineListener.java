package quanorix.kbchindi.kbcsony;

/**
 * The lifelines dialog's audience poll button.
 */
class AudienceLifelineListener extends LifelinesDialogListener {

    /**
     * Routes the dialog's tap through the game screen's audience poll button.
     */
    AudienceLifelineListener(Kbc_Play play) {
        super(play, play.audiencePollButton);
    }
}
