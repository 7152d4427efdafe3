package dalvevan.com.buah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** What every screen test needs: the app's sounds playable and the music service bindable. */
public final class TestSupport {
    /** The music service that binding MainActivity gets. */
    public static MusicService music;

    private TestSupport() {
    }

    public static Application app() {
        // The menus' pulses restart themselves when they end; paused frames let setup() return
        // and animations advance only as a test idles the clock.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        for (int raw : new int[]{R.raw.background_music, R.raw.button_sound, R.raw.mario, R.raw.no, R.raw.star_selesai, R.raw.yes}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        music = Robolectric.buildService(MusicService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class), music.onBind(null));
        return app;
    }

    /** The activity the app started last, which must be the expected one. */
    public static Intent next(Class<?> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Runs the main looper for the given time, in steps of at most a frame's length or so. */
    public static void idle(long millis) {
        for (long left = millis; left > 0; left -= 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(left, 20)));
        }
    }
}
