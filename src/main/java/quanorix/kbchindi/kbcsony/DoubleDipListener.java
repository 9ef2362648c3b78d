package quanorix.kbchindi.kbcsony;

/**
 * The lifelines dialog's skip question button.
 */
class DoubleDipListener extends NextQuestionListener {

    DoubleDipListener(Kbc_Play play) {
        super(play, play.skipButton);
    }
}
