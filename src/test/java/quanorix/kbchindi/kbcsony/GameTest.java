/*
 * Robolectric tests that play the game screen through GameDriver, each starting a fresh game and
 * waiting for its first question to slide in. They cover the first question's texts, image, clock
 * and looping sound, and the sound preference. They also cover pausing and resuming the clock and
 * climbing through the 60-second, 90-second and untimed levels. The remaining tests check what a
 * wrong answer keeps below and at a checkpoint, time up, the back key, and a database that can't
 * be read.
 */
package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quanorix.kbchindi.kbcsony.GameDriver.*;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    @Test
    public void firstQuestionSlidesInWithItsOptionsImageAndClock() {
        Kbc_Play play = startGame();
        assertFalse(play.loadingDialog.isShowing());
        // Each game loads 25 questions.
        assertEquals(25, play.questions.length);
        assertEquals(play.optionsB[0], play.option2.getText().toString());
        assertEquals(play.optionsC[0], play.option3.getText().toString());
        assertEquals(play.optionsD[0], play.option4.getText().toString());
        assertEquals(R.drawable.onedigit, levelImage(play));
        int clock = seconds(play);
        // Waiting for the slide-in can take a few seconds, hence 56 to 60 rather than exactly 60.
        assertTrue(clock > 55 && clock <= 60);
        // The sound playing once the question is up must be looping.
        assertTrue(playing(play.mediaPlayer));
        assertTrue(play.mediaPlayer.isLooping());
    }

    @Test
    public void soundTurnedOffKeepsTheQuestionQuiet() {
        // The preference is written before the game is built. With it false, no sound is playing
        // once the question is up.
        RuntimeEnvironment.getApplication().getSharedPreferences("kbc_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("sound", false).commit();
        Kbc_Play play = startGame();
        assertFalse(playing(play.mediaPlayer));
    }

    @Test
    public void noResumesTheClockAndRightAnswersClimbToTheSecondCheckpoint() {
        Kbc_Play play = startGame();
        // Five seconds pass first, so the clock has moved before the pause is checked.
        idleSeconds(5);
        // A pick only opens the choice dialog, and No must start the clock again.
        wrongOption(play).performClick();
        assertClockPausedUntil(play, () -> play.choiceDialog.findViewById(R.id.no).performClick());
        assertFalse(play.choiceDialog.isShowing());

        pick(play, rightOption(play));
        // The first level's prize, 5000, shows in the result dialog.
        assertTrue(text(play.dialog, R.id.Text_Rupess).contains(" 5000 "));
        String firstQuestion = play.questions[0];
        play.dialog.findViewById(R.id.Next).performClick();
        idleUntil(() -> questionShown(play));
        assertEquals(1, play.currentLevel);
        assertFalse(text(play, R.id.Question).equals(firstQuestion));
        // Level 1 gets a fresh 60-second clock, not what remained of level 0's.
        assertTrue(seconds(play) > 55 && seconds(play) <= 60);

        // Three climbs go from level 1 to level 4, the first 90-second level.
        for (int level = 1; level < 4; level++) {
            climb(play);
        }
        assertTrue(seconds(play) > 85 && seconds(play) <= 90);
        // Four more climbs reach level 8, where no clock starts, so the timer text stays empty.
        for (int level = 4; level < 8; level++) {
            climb(play);
        }
        idleSeconds(2);
        assertEquals("", play.timerButton.getText().toString());

        pick(play, wrongOption(play));
        // Reaching level 8 kept moneyLadder[7], 640000, so a wrong answer there still wins it.
        assertTrue(text(play.dialog, R.id.Text_Answer).contains(" 640000 "));
        play.dialog.findViewById(R.id.Ok).performClick();
        assertEquals("You Win 640000 Rupees", text(play.dialog, R.id.amount));
    }

    @Test
    public void wrongAnswerBelowTheFirstCheckpointWinsNothingAndEnds() {
        Kbc_Play play = startGame();
        pick(play, wrongOption(play));
        String said = text(play.dialog, R.id.Text_Answer);
        // Below level 4 nothing has been kept, so the dialog names the right option and the
        // no-amount message.
        assertTrue(said.contains(rightOption(play).getText()));
        assertTrue(said.contains("कोई राशि नही"));
        play.dialog.findViewById(R.id.Ok).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void wrongAnswerFromACheckpointOpensTheWinDialogWithItsAmount() {
        Kbc_Play play = startGame();
        // Four climbs reach level 4, which keeps moneyLadder[3], 40000.
        for (int level = 0; level < 4; level++) {
            climb(play);
        }
        pick(play, wrongOption(play));
        assertTrue(text(play.dialog, R.id.Text_Answer).contains(" 40000 "));
        play.dialog.findViewById(R.id.Ok).performClick();
        assertEquals("You Win 40000 Rupees", text(play.dialog, R.id.amount));
        // Cancelcheck closes the win dialog and ends the game screen.
        play.dialog.findViewById(R.id.Cancelcheck).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void timeUpEndsTheGame() {
        Kbc_Play play = startGame();
        // Counting down a whole minute tick by tick is too slow here: the clock runs out now.
        play.questionTimer.onFinish();
        AlertDialog timeUp = latestAlert();
        assertTrue(timeUp.isShowing());
        // Pressing Ok on the time-up alert finishes the game screen.
        press(timeUp, OK);
        assertTrue(play.isFinishing());
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        Kbc_Play play = startGame();
        // Back opens the choice dialog and pauses the clock. No resumes it and the game stays
        // open.
        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertClockPausedUntil(play, () -> play.choiceDialog.findViewById(R.id.no).performClick());
        assertFalse(play.isFinishing());

        play.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        play.choiceDialog.findViewById(R.id.yes).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void unreadableQuestionsShowTheConnectionError() throws Exception {
        // A file that is not a database sits where the bundled copy goes, and the version flag
        // says the copy was already made, so loading questions fails.
        breakDatabase();
        describeMedia();
        Kbc_Play play = Robolectric.buildActivity(Kbc_Play.class).setup().get();
        // The failed load leaves questions null and shows an alert once the loading dialog has
        // closed.
        idleUntil(() -> latestAlert() != null && !play.loadingDialog.isShowing());
        assertNull(play.questions);
        press(latestAlert(), OK);
        assertTrue(play.isFinishing());
    }
}
