/*
 * Robolectric tests of the launch path: Splash must start MainActivity only after a delay and
 * finish once paused, and Level must close when its continue button is tapped; awaitStarted is
 * shared with the other tests that need the activity Splash starts.
 */
package peltania.transmissionanddistribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /** Waits for an activity started from a background thread, as Splash's timer does. */
    static Intent awaitStarted(long millis) throws InterruptedException {
        // Polls every 100 ms until an intent appears or the deadline passes, returning null on
        // timeout; getNextStartedActivity removes the intent it returns, so a later call will not
        // see it again.
        long end = System.currentTimeMillis() + millis;
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) == null
                && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return started;
    }

    @Test
    public void splashOpensMainAfterItsWaitAndFinishesOnPause() throws InterruptedException {
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        // peek leaves the queue intact, so this only checks that nothing started during setup,
        // before awaitStarted takes the intent.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        Intent started = awaitStarted(6000);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void levelClosesOnContinue() {
        Level level = Robolectric.setupActivity(Level.class);
        level.findViewById(R.id.continue_quiz).performClick();
        assertTrue(level.isFinishing());
    }
}
