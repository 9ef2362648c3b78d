package quanorix.kbchindi.kbcsony;

/**
 * The lifelines dialog's double dip button.
 */
class LifelineDoubleDeepListener extends NextQuestionListener {

    LifelineDoubleDeepListener(Kbc_Play play) {
        super(play, play.doubleDeepButton);
    }
}
