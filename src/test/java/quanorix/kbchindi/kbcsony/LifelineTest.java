/*
 * Robolectric tests of the four lifelines on the play screen, each starting a game with startGame
 * and driving it by clicks. A spent lifeline must be disabled and show its used drawable, which
 * assertUsed checks. Steps that should end a clock pause are passed to assertClockPausedUntil. The
 * last test reaches the same lifelines through the dialog that the back button opens.
 */
package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quanorix.kbchindi.kbcsony.GameDriver.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifelineTest {

    /**
     * Used means both disabled and showing the used drawable; getCreatedFromResId gives the
     * resource id the background was loaded from, so the image is compared by resource, not by
     * pixels.
     */
    private static void assertUsed(Button lifeline, int usedImage) {
        assertFalse(lifeline.isEnabled());
        assertEquals(usedImage, shadowOf(lifeline.getBackground()).getCreatedFromResId());
    }

    @Test
    public void fiftyFiftyLeavesTheRightOptionAndOneOtherEachWithItsOwnText() {
        Kbc_Play play = startGame();
        play.fiftyFiftyButton.performClick();
        assertUsed(play.fiftyFiftyButton, R.drawable.fiftyfiftywrong);
        // Every right answer keeps two options, each on its own button with its own text.
        for (String answer : new String[]{"1", "2", "3", "4"}) {
            // Takes the first question whose right answer is this option; if no bundled question
            // has that answer, indexOf gives -1 and the texts lookup below fails.
            int index = java.util.Arrays.asList(play.answers).indexOf(answer);
            // The lifeline is spent once above, and each pass sets up another question's options
            // again, expecting the 50-50 still to apply.
            play.questionIndex = index;
            play.enableOptions();
            play.setOptionsForQuestion();
            String[][] texts = {play.optionsA, play.optionsB, play.optionsC, play.optionsD};
            int left = 0;
            for (int option = 1; option <= 4; option++) {
                Button button = option(play, "" + option);
                if (button.isEnabled()) {
                    left++;
                    assertEquals(texts[option - 1][index], button.getText().toString());
                } else {
                    assertEquals("", button.getText().toString());
                }
            }
            // Exactly two options remain, the right one among them; each removed option is both
            // disabled and blank.
            assertEquals(2, left);
            assertTrue(option(play, answer).isEnabled());
        }
    }

    @Test
    public void doubleDipGivesOneMoreTryThenEndsAsAWrongAnswer() {
        Kbc_Play play = startGame();
        play.doubleDeepButton.performClick();
        assertUsed(play.doubleDeepButton, R.drawable.dobledippwrong);
        Button first = wrongOption(play);
        pick(play, first);
        // Under double dip, a first wrong pick removes only that option and shows an alert instead
        // of ending the game.
        assertFalse(first.isEnabled());
        assertEquals("", first.getText().toString());
        AlertDialog alert = latestAlert();
        assertTrue(alert.isShowing());
        assertClockPausedUntil(play, () -> press(alert, OK));

        // The second wrong pick has no try left, so the answer dialog opens and names the right
        // option.
        pick(play, wrongOption(play));
        assertTrue(play.dialog.isShowing());
        assertTrue(text(play.dialog, R.id.Text_Answer).contains(rightOption(play).getText()));
    }

    @Test
    public void skipBringsAnotherQuestionAtTheSameLevelWithAFreshClock() {
        Kbc_Play play = startGame();
        // Ten seconds run off the clock first, so a reading above 55 after the skip shows the
        // clock was reset and not left running.
        idleSeconds(10);
        play.skipButton.performClick();
        assertUsed(play.skipButton, R.drawable.doublearrowwwwrong);
        idleUntil(() -> questionShown(play));
        assertEquals(1, play.questionIndex);
        assertEquals(0, play.currentLevel);
        assertEquals(R.drawable.onedigit, levelImage(play));
        assertTrue(seconds(play) > 55);
    }

    @Test
    public void audiencePollFavoursTheRightOptionAndContinueResumesTheClock() {
        Kbc_Play play = startGame();
        play.audiencePollButton.performClick();
        assertUsed(play.audiencePollButton, R.drawable.audiancewrong);
        Dialog poll = play.pollDialog;
        assertTrue(poll.isShowing());
        int[] percent = new int[4];
        int total = 0;
        for (int option = 0; option < 4; option++) {
            String shown = text(poll, new int[]{R.id.a_text, R.id.b_text, R.id.c_text, R.id.d_text}[option]);
            // Keeps only the digits of each label, so "45%" reads as 45.
            percent[option] = Integer.parseInt(shown.replaceAll("[^0-9]", ""));
            total += percent[option];
        }
        assertEquals(100, total);
        // Answers are the strings 1 to 4, so subtracting one gives the 0-based option; the right
        // option must beat every other strictly, so a tie fails.
        int right = Integer.parseInt(play.answers[play.questionIndex]) - 1;
        for (int option = 0; option < 4; option++) {
            assertTrue(option == right || percent[option] < percent[right]);
        }
        assertClockPausedUntil(play, () -> poll.findViewById(R.id.button1).performClick());
        assertFalse(poll.isShowing());
    }

    @Test
    public void lifelinesDialogUsesTheSameLifelinesOnce() {
        Kbc_Play play = startGame();
        play.backButton.performClick();
        Dialog lifelines = play.dialog;
        assertClockPausedUntil(play, () -> lifelines.findViewById(R.id.Cancel).performClick());
        assertFalse(lifelines.isShowing());

        play.backButton.performClick();
        play.dialog.findViewById(R.id.fifty).performClick();
        assertFalse(play.dialog.isShowing());
        assertUsed(play.fiftyFiftyButton, R.drawable.fiftyfiftywrong);

        play.backButton.performClick();
        Dialog again = play.dialog;
        // Fifty-fifty is already spent, so pressing it does nothing and the dialog stays open,
        // while an unused lifeline closes it and opens its own dialog.
        again.findViewById(R.id.fifty).performClick();
        assertTrue(again.isShowing());
        again.findViewById(R.id.audince_poll).performClick();
        assertFalse(again.isShowing());
        assertTrue(play.pollDialog.isShowing());
        assertUsed(play.audiencePollButton, R.drawable.audiancewrong);
    }
}
