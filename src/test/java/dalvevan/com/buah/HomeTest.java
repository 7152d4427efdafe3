/*
 * Drives MainActivity under Robolectric and checks what a user would see. This covers the activity
 * each tile or button starts, toasts and dialogs, and the exit popup's three choices. It also
 * covers the update prompt for a newer remote version, music that pauses only with the screen off,
 * and the music service surviving player failures. The tiles' pulse timing, the offline toast, and
 * push messages forwarded to local receivers are checked too. Each test builds its own home screen
 * through home().
 */
package dalvevan.com.buah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.widget.ImageButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import dalvevan.com.buah.Gambar.MainGambar;
import dalvevan.com.buah.Kuis.MainKuis;
import dalvevan.com.buah.Lainnya.Lainnya;
import dalvevan.com.buah.Puzzle.MainPuzzle;
import dalvevan.com.buah.Service.MyFirebasService;
import dalvevan.com.buah.Service.common.MyFirebasMessagingService;
import dalvevan.com.buah.updateAplikasi.UpdateAplikasi_App_key;

/** Home screen: its tiles and buttons, the exit popup, the update check, music, connection and push messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Application app;

    @Before
    public void setUp() {
        app = TestSupport.app();
    }

    @After
    public void tearDown() {
        // Must run after every test, since homeAfterServerSays fills these static fields and later
        // tests expect no update dialog.
        FirebaseRemoteConfig.server.clear();
        FirebaseRemoteConfig.instance = null;
    }

    MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idles 100 ms so work posted during setup has run before the caller checks anything.
        TestSupport.idle(100);
        return home;
    }

    @Test
    public void tilesAndButtonsOpenTheirScreens() {
        MainActivity home = home();
        home.kuisView.performClick();
        // Each click is checked against the next started activity before the next tile is clicked.
        TestSupport.next(MainKuis.class);
        home.gambarView.performClick();
        TestSupport.next(MainGambar.class);
        home.kartuView.performClick();
        TestSupport.next(Menu_Card.class);
        home.puzzleView.performClick();
        TestSupport.next(MainPuzzle.class);

        home.komentarView.performClick();
        assertEquals(app.getString(R.string.text_dialog), ShadowToast.getTextOfLatestToast());
        Intent rate = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(app.getString(R.string.link_aplikasi), rate.getDataString());

        home.lainnyaButton.performClick();
        assertEquals(app.getString(R.string.download), ShadowToast.getTextOfLatestToast());
        TestSupport.next(Lainnya.class);

        home.aboutButton.performClick();
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Buah", shadowOf(about).getTitle().toString());
        // Matches AboutClickListener's "Versi " plus version name, so the app under test reports
        // 1.0; the update tests treat 1.0 as the installed version.
        assertEquals("Versi 1.0", shadowOf(about).getMessage().toString());

        // Back is consumed: onKeyDown returns true and the home screen stays open.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(home.isFinishing());
    }

    @Test
    public void otherAppsScreenOpensTheStoreFromEachControl() {
        Lainnya other = Robolectric.buildActivity(Lainnya.class).setup().get();
        // All three controls open the same store page.
        for (int id : new int[]{R.id.see1, R.id.see2, R.id.store}) {
            other.findViewById(id).performClick();
            Intent store = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(app.getString(R.string.aplikasi_lainnya), store.getDataString());
        }
    }

    Dialog exitPopup(MainActivity home) {
        home.exitButton.performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void exitPopupLeavesStaysOrRestartsHome() {
        MainActivity home = home();
        // btn2 only closes the popup; the home screen stays.
        exitPopup(home).findViewById(R.id.btn2).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(home.isFinishing());

        ((ImageButton) exitPopup(home).findViewById(R.id.btn3)).performClick();
        // btn3 restarts home in a new, cleared task and finishes this instance.
        Intent restart = TestSupport.next(MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
        assertTrue(home.isFinishing());

        // A new instance is needed because the first is already finishing; btn1 then finishes it
        // outright.
        MainActivity again = home();
        exitPopup(again).findViewById(R.id.btn1).performClick();
        assertTrue(again.isFinishing());
    }

    /** The app's start fetches the stand-in server's values and activates them. */
    MainActivity homeAfterServerSays(String version) {
        // An update is offered only with is_update true and a version other than 1.0, as the two
        // update tests show.
        FirebaseRemoteConfig.server.put("is_update", true);
        FirebaseRemoteConfig.server.put("version", version);
        FirebaseRemoteConfig.server.put("update_url", "https://example.org/buah");
        ((UpdateAplikasi_App_key) app).onCreate();
        return home();
    }

    @Test
    public void updateDialogOpensTheUpdatePageOrLeaves() {
        MainActivity home = homeAfterServerSays("2.0");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Versi Baru Tersedia", shadowOf(dialog).getTitle().toString());
        // Confirm opens update_url in a viewer, and the same dialog's cancel button then finishes
        // the home screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        Intent update = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://example.org/buah", update.getDataString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle(100);
        assertTrue(home.isFinishing());
    }

    @Test
    public void noUpdateDialogForTheSameVersionOrWhenOffline() {
        homeAfterServerSays("1.0");
        // The same version as installed gives no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With no remote values at all, as when offline, there is also no dialog.
        FirebaseRemoteConfig.server.clear();
        FirebaseRemoteConfig.instance = null;
        ((UpdateAplikasi_App_key) app).onCreate();
        home();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void musicPausesWithTheScreenOffAndResumesWhereItStopped() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idle(100);
        MusicService music = controller.get().musicService;
        // Robolectric records startService without running it, so the recorded intent is handed to
        // onStartCommand by hand.
        music.onStartCommand(shadowOf(app).getNextStartedService(), 0, 1);
        assertTrue(music.player.isPlaying());

        // A known position lets the test check that pausing remembers it and resuming seeks back
        // to it.
        shadowOf(music.player).setCurrentPosition(1234);
        controller.pause();
        // Leaving the screen while it is on keeps the music playing.
        assertTrue("the screen is on: music goes on", music.player.isPlaying());

        // Once the screen is off, a pause stops the player and stores 1234 as pausePosition. The
        // controller is resumed first because it is already paused.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        controller.resume().pause();
        assertFalse(music.player.isPlaying());
        assertEquals(1234, music.pausePosition);

        controller.resume();
        assertTrue(music.player.isPlaying());
        assertEquals(1234, music.player.getCurrentPosition());

        controller.destroy();
        // Destroying the home screen stops MusicService.
        assertEquals(MusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void musicServiceOutlivesAPlayerErrorAndAMissingTrack() {
        MusicService music = Robolectric.buildService(MusicService.class).create().startCommand(0, 1).get();
        // A device's player throws on stop() in its error state.
        shadowOf(music.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // With ASSERT, any call the error state forbids throws, so the service must drop its
        // player and show the toast without making such a call.
        shadowOf(music.player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertNull(music.player);
        assertEquals("Music player failed", ShadowToast.getTextOfLatestToast());

        // A track that fails to load with an IOException leaves the new service with no player
        // instead of crashing it.
        ShadowMediaPlayer.addException(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.background_music),
                new IOException("no track"));
        assertNull(Robolectric.buildService(MusicService.class).create().startCommand(0, 1).get().player);
    }

    @Test
    public void tilesPulseAgainAfterTwoSeconds() {
        MainActivity home = home();
        // At 1200 ms the tile is about 0.8 tall, at 1800 ms it is back to full size, and at 4000
        // ms, after the 2000 ms wait, it has shrunk again.
        TestSupport.idle(1200);
        assertEquals(0.8f, home.kuisView.getScaleY(), 0.05f);
        TestSupport.idle(600);
        assertEquals(1f, home.kuisView.getScaleY(), 0.01f);
        TestSupport.idle(2200);
        assertEquals(0.8f, home.kuisView.getScaleY(), 0.05f);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void lostConnectionShowsAWarning() {
        home();
        // With no active network, the connectivity broadcast must end in the offline toast.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.idle(100);
        assertEquals("Tidak ada koneksi internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushMessageHandsItsWebUrlToLocalReceivers() {
        final List<Intent> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        };
        // LocalBroadcastManager's instance and action table are set by hand, so the receiver
        // listens for "push Notification" in this test's app.
        LocalBroadcastManager.mInstance = new LocalBroadcastManager(app);
        ArrayList<LocalBroadcastManager.ReceiverRecord> records = new ArrayList<>();
        records.add(new LocalBroadcastManager.ReceiverRecord(new IntentFilter("push Notification"), receiver));
        LocalBroadcastManager.mInstance.mActions.put("push Notification", records);

        Bundle withUrl = new Bundle();
        withUrl.putString("webURL", "https://example.org/promo");
        withUrl.putString("google.message_id", "1");
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtras(withUrl);
        // Three starts: one without an intent, one with a webURL message, and one with only a
        // title extra.
        Robolectric.buildService(MyFirebasMessagingService.class).create().startCommand(0, 1);
        Robolectric.buildService(MyFirebasMessagingService.class, message).create().startCommand(0, 2);
        Robolectric.buildService(MyFirebasMessagingService.class, new Intent().putExtra("title", "x")).create().startCommand(0, 3);
        TestSupport.idle(10);

        // Only two broadcasts arrive, so the start without an intent sends none. The first carries
        // the URL as message, and the second has a message extra whose value is null.
        assertEquals(2, received.size());
        assertEquals("https://example.org/promo", received.get(0).getStringExtra("message"));
        assertTrue(received.get(1).hasExtra("message"));
        assertNull(received.get(1).getStringExtra("message"));
    }

    @Test
    public void newTokenIsLogged() {
        new MyFirebasService().onNewToken("token-123");
        // The token is logged unchanged under the NEW_TOKEN tag.
        assertEquals("token-123", ShadowLog.getLogsForTag("NEW_TOKEN").get(0).msg);
    }
}
