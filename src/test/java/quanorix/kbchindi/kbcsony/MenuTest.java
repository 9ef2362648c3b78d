/*
 * Robolectric tests of the main menu activity: its slide-in, and what each button starts, shows or
 * finishes. openMenu waits until the play button is clickable, which the first test shows happens
 * only once the buttons stop moving, so other tests press only after that. The network and the
 * installed apps are set through Robolectric shadows, and getNextStartedActivity reads back the
 * started intent, giving null when none was started.
 */
package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quanorix.kbchindi.kbcsony.GameDriver.*;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static Kbc openMenu() {
        Kbc menu = Robolectric.buildActivity(Kbc.class).setup().get();
        idleUntil(() -> menu.pressMeButton.isClickable());
        return menu;
    }

    private static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the tests make the device offline; it is set before the
        // menu is built, so the activity sees no connection from creation on.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void buttonsCanBePressedOnlyOnceTheyStandStill() {
        // Frames come only as time passes, so the buttons are seen while they slide in.
        ShadowChoreographer.setPaused(true);
        Kbc menu = Robolectric.buildActivity(Kbc.class).setup().get();
        // Waits until the slide-in has begun, so clickability is checked while the buttons are
        // still moving.
        idleUntil(() -> menu.pressMeButton.getAnimation().hasStarted());
        assertFalse(menu.pressMeButton.isClickable());
        assertFalse(menu.quitButton.isClickable());
        idleUntil(() -> menu.pressMeButton.isClickable());
        // Once the play button is clickable, the other buttons are expected to be clickable too.
        assertTrue(menu.helpButton.isClickable() && menu.shareButton.isClickable() && menu.quitButton.isClickable());
    }

    @Test
    public void helpOpensTheRulesOnTop() {
        Kbc menu = openMenu();
        menu.helpButton.performClick();
        assertEquals(Kbc_Help.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The rules open over the menu without finishing it.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageWhenOnline() {
        Kbc menu = openMenu();
        menu.findViewById(R.id.rate).performClick();
        Intent store = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened through a market: URI.
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void rateOfflineExplainsAndOffersOkOrExit() {
        goOffline();
        Kbc menu = openMenu();
        menu.findViewById(R.id.rate).performClick();
        assertNull(shadowOf(menu).getNextStartedActivity());
        AlertDialog noConnection = latestAlert();
        // OK only closes the alert and keeps the menu; the negative button, pressed on a second
        // alert, finishes the activity.
        press(noConnection, OK);
        assertFalse(noConnection.isShowing());
        assertFalse(menu.isFinishing());
        menu.findViewById(R.id.rate).performClick();
        press(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void shareSendsTheLinkToWhatsappOnlyWhenInstalled() {
        Kbc menu = openMenu();
        menu.shareButton.performClick();
        assertEquals("WhatsApp is not Installed in your Phone", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(menu).getNextStartedActivity());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package makes the package manager report WhatsApp as installed, so the
        // same button now starts an intent aimed at that package.
        shadowOf(menu.getPackageManager()).installPackage(whatsapp);
        menu.shareButton.performClick();
        Intent sent = shadowOf(menu).getNextStartedActivity();
        assertEquals("com.whatsapp", sent.getComponent().getPackageName());
        // The shared text ends with the app's own package id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=quanorix.kbchindi.kbcsony"));
    }

    @Test
    public void quitAsksFirst() {
        Kbc menu = openMenu();
        menu.quitButton.performClick();
        AlertDialog ask = latestAlert();
        // The negative button keeps the menu open, and only OK on a new prompt finishes it.
        press(ask, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertFalse(menu.isFinishing());
        menu.quitButton.performClick();
        press(latestAlert(), OK);
        assertTrue(menu.isFinishing());
    }
}
