/*
 * Robolectric tests of a winning game and its cheque. They climb all fifteen levels, name the
 * winner and check the Share activity, which renders the cheque, saves it as a PNG and sends it.
 * Pressing play on the menu is then checked to delete the saved file before a new game starts.
 */
package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quanorix.kbchindi.kbcsony.GameDriver.*;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

    @Test
    public void fifteenRightAnswersWinTheTopPrizeAndItsCheque() {
        Kbc_Play play = startGame();
        // One climb per level, 0 to 14, makes fifteen right answers.
        for (int level = 0; level < 15; level++) {
            climb(play);
        }
        // OK on the last answer's alert opens the win dialog.
        press(latestAlert(), OK);
        assertEquals("You Win 70000000 Rupees", text(play.dialog, R.id.amount));
        ((EditText) play.dialog.findViewById(R.id.userName)).setText("सीमा");
        play.dialog.findViewById(R.id.createcheck).performClick();
        assertTrue(play.isFinishing());
        Intent cheque = shadowOf(play).getNextStartedActivity();
        assertEquals(Share.class.getName(), cheque.getComponent().getClassName());
        // Building Share from the recorded intent hands it the name and amount extras that the
        // play screen set.
        Share share = Robolectric.buildActivity(Share.class, cheque).setup().get();
        assertEquals("सीमा", ((TextView) share.findViewById(R.id.chequeName)).getText().toString());
        assertTrue(((TextView) share.findViewById(R.id.chequeAmount)).getText().toString().contains("70000000"));
    }

    @Test
    public void shareSavesTheChequeAsAPngSendsItAndPlayDeletesIt() throws Exception {
        // Share reads "name" as a string and "amount" as an int.
        Intent cheque = new Intent().putExtra("name", "राम").putExtra("amount", 40000);
        Share share = Robolectric.buildActivity(Share.class, cheque).setup().get();
        share.shareButton.performClick();
        assertFalse(share.shareButton.isShown());
        assertTrue(share.progressDialog.isShowing());
        idleUntil(share::isFinishing);
        assertFalse(share.progressDialog.isShowing());
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // The chooser wraps the send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File saved = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        try (FileInputStream in = new FileInputStream(saved)) {
            byte[] header = new byte[4];
            assertEquals(4, in.read(header));
            // A PNG file starts with one non-ASCII byte followed by the letters PNG.
            assertEquals("PNG", new String(header, 1, 3));
        }

        Kbc menu = Robolectric.buildActivity(Kbc.class).setup().get();
        idleUntil(() -> menu.pressMeButton.isClickable());
        menu.pressMeButton.performClick();
        // Pressing play deletes the saved cheque before the game starts.
        assertFalse(saved.exists());
        assertEquals(Kbc_Play.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }
}
