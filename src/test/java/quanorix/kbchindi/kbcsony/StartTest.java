/*
 * Robolectric tests of startup: the splash activity and its animation thread, and the first
 * question reached through the menu's play button.
 */
package quanorix.kbchindi.kbcsony;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsItsSevenViewsThenOpensTheMenu() {
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).setup();
        splash screen = controller.get();
        View[] views = {screen.firstView, screen.secondView, screen.thirdView, screen.fourthView,
                screen.fifthView, screen.sixthView, screen.seventhView};
        // The first view starts invisible, and by the time the splash finishes, all seven are
        // visible.
        assertEquals(View.INVISIBLE, screen.firstView.getVisibility());
        GameDriver.idleUntil(screen::isFinishing);
        for (View view : views) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Kbc.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensTheMenuWhenEachStepRunsAsSoonAsItIsPosted() {
        splash screen = Robolectric.buildActivity(splash.class).setup().get();
        // Waits for the normal run to finish with tick at 7. The intent it recorded is read off
        // here, so the check below sees only the intent from the rerun.
        GameDriver.idleUntil(() -> screen.isFinishing() && screen.tick == 7);
        shadowOf(screen).getNextStartedActivity();
        // Run on the UI thread, each step runs before the animator raises its tick.
        screen.stage = 1;
        // run() is called directly on the test thread, not through a started thread, so the steps
        // run synchronously.
        new SplashAnimationThread(screen).run();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Kbc.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void playOnTheMenuShowsTheFirstQuestionOfTheBundledDatabase() {
        Kbc menu = Robolectric.buildActivity(Kbc.class).setup().get();
        GameDriver.idleUntil(() -> menu.pressMeButton.isClickable());
        menu.pressMeButton.performClick();
        Intent game = shadowOf(menu).getNextStartedActivity();
        Kbc_Play play = GameDriver.startGame(game);
        assertTrue(play.questions.length >= 25);
        // U+0900 to U+097F is the Devanagari block, so the first question must hold at least one
        // Hindi character.
        assertTrue(play.questions[0].matches(".*[\\u0900-\\u097F].*"));
    }
}
