/*
 * Launches the app the way the launcher does and waits for the splash screen to start its next
 * activity. It checks that this is the home screen and that the splash is finishing. It then opens
 * that home screen and checks that its musicService equals the one TestSupport holds.
 */
package dalvevan.com.buah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start command: the launcher's splash screen fills its bar and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashOpensHomeScreen() throws Exception {
        Application app = TestSupport.app();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = null;
        // Polls every 50 ms for at most 100 tries, about 5 s; if nothing starts, next stays null
        // and the test fails.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.idle(100);
        assertEquals(TestSupport.music, home.musicService);
        System.out.println("Started: SplashActivity -> " + home.getClass().getSimpleName());
    }
}
