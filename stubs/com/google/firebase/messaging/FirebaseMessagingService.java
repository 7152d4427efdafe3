// Stand-in for Firebase Cloud Messaging's service (a server that can't be had): a message arrives as a start
// intent, whose extras become the message handed to e(p).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import e.c.c.q.p;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getExtras() != null) {
            e(new p(intent.getExtras()));
        }
        return START_NOT_STICKY;
    }

    /** Called with a new registration token. */
    public void g(String token) {
    }

    /** Called with a received message. */
    public void e(p message) {
    }
}
