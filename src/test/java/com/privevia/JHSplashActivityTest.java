/*
 * Pins when JHSplashActivity calls its finish hook. The Splash subclass counts onJHSplashFinish
 * calls, and the test steps Robolectric's main looper by hand so the count can be read at chosen
 * times after create.
 */
package com.privevia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JHSplashActivityTest {

    public static class Splash extends JHSplashActivity {
        int finishes;

        @Override
        public void onJHSplashFinish() {
            finishes++;
        }
    }

    @Test
    public void splashFinishesOnce100MsAfterCreate() {
        Splash splash = Robolectric.buildActivity(Splash.class).create().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(99));
        assertEquals(0, splash.finishes);
        // The earlier 99 ms plus this 1 ms make exactly 100 ms, the first point where the hook
        // must have run. The further second then shows it is not run again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, splash.finishes);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, splash.finishes);
    }
}
