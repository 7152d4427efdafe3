package dalvevan.com.buah.Service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import e.c.c.q.p;

public class MyFirebasService extends FirebaseMessagingService {

    private static final String TAG = "NEW_TOKEN";

    /**
     * Logs the string at error level under NEW_TOKEN, so it shows in logcat even when lower levels
     * are filtered out.
     */
    @Override
    public void g(String s) {
        Log.e(TAG,s);
        //fungsi ini akan dipanggil ketika ada token baru yang diinisialisasi oleh app
    }

    @Override
    public void e(p remoteMessage) {

    }

}
