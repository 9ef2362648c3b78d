/*
 * Robolectric tests of the menu's question update. A menu that syncs shows a progress dialog, adds
 * questions above the database's last id, and stores the time under "lastupdate". The tests read
 * the result back through that preference, the last id and a new game's questions.
 */
package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quanorix.kbchindi.kbcsony.GameDriver.*;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    // The stand-in server's two questions above the bundled database's highest id (25)
    private static final String NEW_QUESTION = "विश्व का सबसे बड़ा महासागर कौन सा है?";

    private static Kbc syncedMenu() {
        Kbc menu = Robolectric.buildActivity(Kbc.class).setup().get();
        // progressDialog stays null when no sync started, and then there is nothing to wait for.
        // On a failed sync "lastupdate" is never stored and this wait would not end, so the
        // failure test waits on the dialog alone.
        if (menu.progressDialog != null) {
            idleUntil(() -> !menu.progressDialog.isShowing() && menu.preferences.contains("lastupdate"));
        }
        return menu;
    }

    private static String lastQuestionId() {
        QuizDatabase database = new QuizDatabase(RuntimeEnvironment.getApplication());
        database.create();
        database.open();
        // The database is closed in finally, so a failing query does not leave it open.
        try {
            return database.getLastQuestionId();
        } finally {
            database.close();
        }
    }

    @Test
    public void menuStoresTheServersNewerQuestionsOnceADay() {
        Kbc menu = syncedMenu();
        assertTrue(menu.progressDialog != null);
        // 25 bundled questions plus two new ones give 27 as the last id.
        assertEquals("27", lastQuestionId());
        long synced = menu.preferences.getLong("lastupdate", 0);

        Kbc_Play play = startGame();
        assertEquals(27, play.questions.length);
        int index = Arrays.asList(play.questions).indexOf(NEW_QUESTION);
        assertTrue(index >= 0);
        assertEquals("प्रशांत महासागर", play.optionsC[index]);
        // Answer "3" is 1-based and points at option C, which holds the new question's right text.
        assertEquals("3", play.answers[index]);

        // A second start right after the sync shows no dialog, keeps the stored time and adds no
        // rows.
        Kbc again = syncedMenu();
        assertNull(again.progressDialog);
        assertEquals(synced, again.preferences.getLong("lastupdate", 0));
        assertEquals("27", lastQuestionId());
    }

    @Test
    public void aFailedSyncClosesItsDialogAndTriesAgainNextStart() throws Exception {
        breakDatabase();
        Kbc menu = Robolectric.buildActivity(Kbc.class).setup().get();
        idleUntil(() -> !menu.progressDialog.isShowing());
        // With no time stored, the next start will try again.
        assertFalse(menu.preferences.contains("lastupdate"));
    }

    @Test
    public void offlineMenuDoesNotAsk() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Kbc menu = syncedMenu();
        assertNull(menu.progressDialog);
        // Offline, no sync runs and the database keeps its bundled last id of 25.
        assertEquals("25", lastQuestionId());
    }
}
