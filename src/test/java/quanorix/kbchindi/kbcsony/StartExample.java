package quanorix.kbchindi.kbcsony;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in Robolectric, its host here (README: the start command); not a test. It
 * launches the manifest's launcher activity, lets the splash run until it opens the main menu,
 * and prints what the menu shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        // This runs before any activity is built, as GameTest does before building Kbc_Play
        // directly.
        GameDriver.describeMedia();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("quanorix.kbchindi.kbcsony");
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        splash first = Robolectric.buildActivity(Class.forName(launcher).asSubclass(splash.class)).setup().get();
        System.out.println("Started " + launcher);
        // The splash finishes after starting the menu, so its next started intent is the menu's.
        GameDriver.idleUntil(first::isFinishing);
        Intent next = shadowOf(first).getNextStartedActivity();
        // The menu is built from that intent so it starts as the splash asked.
        Kbc menu = Robolectric.buildActivity(Kbc.class, next).setup().get();
        GameDriver.idleUntil(() -> menu.pressMeButton.isClickable());
        System.out.println("Main menu (" + next.getComponent().getShortClassName() + "):");
        for (int id : new int[]{R.id.pressme, R.id.help, R.id.share, R.id.rate, R.id.quit}) {
            System.out.println("  [" + ((Button) menu.findViewById(id)).getText() + "]");
        }
    }
}
