package dalvevan.com.buah.Service.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.e.a;

import e.c.c.q.p;

import java.util.ArrayList;
import java.util.Set;

/**
 * Forwards the "webURL" data value of each message to in-process receivers, under action "push
 * Notification" and extra "message".
 */
public class MyFirebasMessagingService extends FirebaseMessagingService {

    @Override
    public void e(p remoteMessage) {
        // Build the data map from the message bundle on first access
        if (remoteMessage.c == null) {
            Bundle extras = remoteMessage.b;
            a<String, String> newData = new a<>();
            for (String key : extras.keySet()) {
                Object extra = extras.get(key);
                if (extra instanceof String) {
                    String value = (String) extra;
                    // Only String extras stay, and reserved "google."/"gcm." keys and delivery
                    // metadata are dropped, so just the sender's own payload keys remain.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {

                        newData.put(key, value);
                    }
                }
            }
            // Cached on the message, so later reads reuse the map instead of scanning the bundle
            // again.
            remoteMessage.c = newData;
        }

        // This is null when the payload has no webURL key, and the broadcast still goes out with a
        // null extra.
        final String message = remoteMessage.c.get("webURL");

        Intent intent = new Intent("push Notification");
        intent.putExtra("message", message);

        // Obtain the shared local broadcast manager
        d.o.a.a manager;
        // The instance is created lazily under a lock, so messages handled at the same time share
        // one instance. It holds the application context, not the service.
        synchronized (d.o.a.a.f) {
            if (d.o.a.a.g == null) {
                d.o.a.a.g = new d.o.a.a(getApplicationContext());
            }
            manager = d.o.a.a.g;
        }

        // Queue the intent for every registered receiver whose filter matches
        synchronized (manager.b) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(manager.a.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }

            // If no receiver is registered for this exact action, the intent is dropped without
            // delivery.
            ArrayList entries = manager.c.get(intent.getAction());
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }

                ArrayList<d.o.a.a.c_2> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    d.o.a.a.c_2 record = (d.o.a.a.c_2) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.a);
                    }

                    // A record already marked in this pass is skipped, so one receiver is queued
                    // at most once per broadcast.
                    if (record.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (receivers == null) {
                                receivers = new ArrayList<>();
                            }
                            receivers.add(record);
                            record.c = true;
                        } else if (debug) {
                            String reason;
                            switch (match) {
                                case IntentFilter.NO_MATCH_ACTION:
                                    reason = "action";
                                    break;
                                case IntentFilter.NO_MATCH_CATEGORY:
                                    reason = "category";
                                    break;
                                case IntentFilter.NO_MATCH_DATA:
                                    reason = "data";
                                    break;
                                case IntentFilter.NO_MATCH_TYPE:
                                    reason = "type";
                                    break;
                                default:
                                    reason = "unknown reason";
                                    break;
                            }
                            Log.v("LocalBroadcastManager", "  Filter did not match: " + reason);
                        }
                    }
                }

                if (receivers != null) {
                    for (int i = 0; i < receivers.size(); i++) {
                        // The marks are cleared so the next broadcast can match these records
                        // again.
                        receivers.get(i).c = false;
                    }
                    manager.d.add(new d.o.a.a.b(intent, receivers));
                    // Delivery is deferred. The handler message is sent only if none is pending,
                    // so a burst of broadcasts is drained in one pass.
                    if (!manager.e.hasMessages(1)) {
                        manager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }
}
