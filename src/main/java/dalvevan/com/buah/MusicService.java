/*
 * Plays a looping background track. onCreate prepares the player, onStartCommand starts it,
 * pausePlayback pauses it, and onDestroy or a playback error releases it. Once released, the
 * player field is null, and each method checks for null first, so later calls do nothing.
 */
package dalvevan.com.buah;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

public class MusicService extends Service implements MediaPlayer.OnErrorListener {
    /**
     * Handed to every bound client; it gives in-process callers direct access to this service.
     */
    public final IBinder binder = new LocalBinder();

    public MediaPlayer player;
    /**
     * Playback position in milliseconds, captured when pausePlayback pauses.
     */
    public int pausePosition = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        //Media player instance
        player = MediaPlayer.create(this,R.raw.background_music);
        // create returns null when the track cannot be prepared; the service then stays silent.
        if(player != null){
            player.setOnErrorListener(this);
            //Set lopping to true so that music will play continuously
            player.setLooping(true);
            //amount of volumes
            player.setVolume(50,50);
            // Replaces the listener set above. The wrapper releases the player through onError and
            // then returns true, so the error counts as handled.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener(){
                @Override
                public boolean onError(MediaPlayer mp, int failCode, int extraCode){
                    MusicService.this.onError(player,failCode,extraCode);
                    return true;
                }
            });
        }
    }

    public void pausePlayback()
    {
        // Pause
        if(player != null && player.isPlaying()) {
            player.pause();
            // Read after pause, so it is the position where sound stopped.
            pausePosition = player.getCurrentPosition();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(player != null){
            // The finally block clears the field even if stop throws, so no later call reaches a
            // released player.
            try {
                player.stop();
                player.release();
            } finally {
                player = null;
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(this,"Music player failed",Toast.LENGTH_SHORT).show();
        if(player != null){
            try {
                // stop() is illegal in the error state; reset() is allowed in any state.
                player.reset();
                player.release();
            } finally {
                player = null;
            }
        }
        // This result matters only when onError is called directly; the registered wrapper returns
        // true.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if( player != null ) {
            player.start();
        }
        // If the process is killed, the system does not restart this service until startService is
        // called again.
        return START_NOT_STICKY;
    }

    public class LocalBinder extends Binder {
        /**
         * Returns the running instance, so a bound client can call pausePlayback directly.
         */
        public MusicService getService() {
            return MusicService.this;
        }
    }
}
