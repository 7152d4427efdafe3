package dalvevan.com.buah.Service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebasService extends FirebaseMessagingService {

    private static final String TAG = "NEW_TOKEN";

    /**
     * Logs the string at error level under NEW_TOKEN, so it shows in logcat even when lower levels
     * are filtered out.
     */
    @Override
    public void onNewToken(String token) {
        Log.e(TAG,token);
        //fungsi ini akan dipanggil ketika ada token baru yang diinisialisasi oleh app
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

    }

}
