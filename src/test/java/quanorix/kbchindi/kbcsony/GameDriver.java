package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Drives the screens as a player would: the main looper is idled in short steps while the app's
 * own threads and timers run.
 */
final class GameDriver {

    private GameDriver() {
    }

    // The host's audio: lets MediaPlayer.create load the raw sounds. Each lasts ten minutes, so no
    // looping sound comes round in a test, which the shadow player does not keep up with.
    static void describeMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
    }

    // Leaves a file that is no database where the bundled one would be copied
    static void breakDatabase() throws IOException {
        // Setting the flag for this version code makes the copy look already done, so the broken
        // file is left in place.
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("KBC", 0).edit()
                .putBoolean("dbversion" + DatabaseHelper.getVersionCode(context), true).commit();
        // The database folder may not exist yet in a fresh test app.
        context.getDatabasePath("kbc.sqlite").getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(context.getDatabasePath("kbc.sqlite"))) {
            out.write("not a database".getBytes());
        }
    }

    static void idleUntil(BooleanSupplier condition) {
        // Gives up after 20 s of real time. Each round idles 20 ms of looper time, then sleeps 10
        // ms so the app's threads can post their results.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("the screen did not change in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static Kbc_Play startGame() {
        return startGame(new Intent());
    }

    // The game screen, once its first question has slid in
    static Kbc_Play startGame(Intent intent) {
        describeMedia();
        // setup drives the activity through create, start and resume and makes it visible.
        Kbc_Play play = Robolectric.buildActivity(Kbc_Play.class, intent).setup().get();
        idleUntil(() -> questionShown(play));
        return play;
    }

    /**
     * A question counts as shown only when option one is visible and enabled and both texts match
     * the current index, so a screen still in mid-slide fails.
     */
    static boolean questionShown(Kbc_Play play) {
        int index = play.questionIndex;
        return play.option1.getVisibility() == View.VISIBLE && play.option1.isEnabled()
                && text(play, R.id.Question).equals(play.questions[index])
                && play.option1.getText().toString().equals(play.optionsA[index]);
    }

    static String text(Kbc_Play play, int id) {
        return ((TextView) play.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static int levelImage(Kbc_Play play) {
        // Gives the resource id the main image was created from, which tells which level image is
        // showing.
        return shadowOf(((ImageView) play.findViewById(R.id.MainImage)).getDrawable()).getCreatedFromResId();
    }

    static Button option(Kbc_Play play, String number) {
        Button[] options = {play.option1, play.option2, play.option3, play.option4};
        // number is "1" to "4", as in the answers array; any other value throws.
        return options[Integer.parseInt(number) - 1];
    }

    static Button rightOption(Kbc_Play play) {
        return option(play, play.answers[play.questionIndex]);
    }

    static Button wrongOption(Kbc_Play play) {
        for (String number : new String[]{"1", "2", "3", "4"}) {
            // Disabled options are passed over, so an option already taken out is never chosen.
            if (!number.equals(play.answers[play.questionIndex]) && option(play, number).isEnabled()) {
                return option(play, number);
            }
        }
        throw new AssertionError("no wrong option left");
    }

    // Picks an option and confirms it
    static void pick(Kbc_Play play, Button option) {
        option.performClick();
        // The confirm dialog's yes is clicked straight away, with no idling in between.
        play.choiceDialog.findViewById(R.id.yes).performClick();
    }

    // Answers right and goes on to the next level's question
    static void climb(Kbc_Play play) {
        pick(play, rightOption(play));
        play.dialog.findViewById(R.id.Next).performClick();
        // From level 15 on, no new question slides in, so there is nothing to wait for.
        if (play.currentLevel < 15) {
            idleUntil(() -> questionShown(play));
        }
    }

    static int seconds(Kbc_Play play) {
        // The timer button shows the seconds as plain digits.
        return Integer.parseInt(play.timerButton.getText().toString());
    }

    // The clock stands still until resume runs, then counts on from where it stood
    static void assertClockPausedUntil(Kbc_Play play, Runnable resume) {
        int stood = seconds(play);
        // Three idle seconds with no change show that the clock is paused.
        idleSeconds(3);
        assertEquals(stood, seconds(play));
        resume.run();
        idleSeconds(2);
        // Closing a dialog may run frames that take the clock on a little further.
        assertTrue(seconds(play) < stood && seconds(play) >= stood - 3);
    }

    static void idleSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static AlertDialog latestAlert() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void press(AlertDialog alert, int which) {
        alert.getButton(which).performClick();
        // Idling runs the work the click posted before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean playing(MediaPlayer player) {
        return player != null && player.isPlaying();
    }

    /**
     * The positive button's index, for use with press.
     */
    static final int OK = DialogInterface.BUTTON_POSITIVE;
}
