/*
 * Handles an incoming push message by taking the "webURL" value from its data and broadcasting it
 * inside the process as the "message" extra of an intent with action "push Notification". If the
 * message has no data map yet, one is first built from the raw bundle and stored back on the
 * message. The code then obtains the process-wide LocalBroadcastManager instance and matches the
 * intent against its registered receivers by hand. Matches are queued as one pending broadcast for
 * the manager's handler. Both stages work directly on fields of RemoteMessage and
 * LocalBroadcastManager under that class's own locks.
 */
package dalvevan.com.buah.Service.common;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.Set;

public class MyFirebasMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Build the data map from the message bundle on first access
        if (remoteMessage.data == null) {
            Bundle extras = remoteMessage.bundle;
            ArrayMap<String, String> newData = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object extra = extras.get(key);
                if (extra instanceof String) {
                    String value = (String) extra;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {

                        newData.put(key, value);
                    }
                }
            }
            remoteMessage.data = newData;
        }

        // If the data has no webURL key, message is null and the broadcast still goes out with a
        // null extra.
        final String message = remoteMessage.data.get("webURL");

        Intent intent = new Intent("push Notification");
        intent.putExtra("message", message);

        // Obtain the shared local broadcast manager
        LocalBroadcastManager manager;
        // The instance is created lazily under mLock with the application context, so every caller
        // shares one manager.
        synchronized (LocalBroadcastManager.mLock) {
            if (LocalBroadcastManager.mInstance == null) {
                LocalBroadcastManager.mInstance = new LocalBroadcastManager(getApplicationContext());
            }
            manager = LocalBroadcastManager.mInstance;
        }

        // Queue the intent for every registered receiver whose filter matches
        synchronized (manager.mReceivers) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(manager.mAppContext.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // FLAG_DEBUG_LOG_RESOLUTION on the intent only turns on the verbose logs and does not
            // change matching.
            boolean debug = (intent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }

            ArrayList entries = manager.mActions.get(intent.getAction());
            // When no receiver is registered for this action, nothing is queued and the intent is
            // dropped.
            if (entries != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + entries);
                }

                ArrayList<LocalBroadcastManager.ReceiverRecord> receivers = null;
                for (int i = 0; i < entries.size(); i++) {
                    LocalBroadcastManager.ReceiverRecord record = (LocalBroadcastManager.ReceiverRecord) entries.get(i);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.filter);
                    }

                    // The broadcasting flag marks a record already collected in this pass, so a
                    // record listed twice is added only once.
                    if (record.broadcasting) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.filter.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        // A non-negative result is a match; negative results are the NO_MATCH
                        // codes decoded below for logging.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (receivers == null) {
                                receivers = new ArrayList<>();
                            }
                            receivers.add(record);
                            record.broadcasting = true;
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
                    // The flags are cleared before queuing so the same records can match the next
                    // broadcast.
                    for (int i = 0; i < receivers.size(); i++) {
                        receivers.get(i).broadcasting = false;
                    }
                    manager.mPendingBroadcasts.add(new LocalBroadcastManager.BroadcastRecord(intent, receivers));
                    // A message is posted only when none is waiting, and the new record waits in
                    // mPendingBroadcasts for the handler.
                    if (!manager.mHandler.hasMessages(LocalBroadcastManager.MSG_EXEC_PENDING_BROADCASTS)) {
                        manager.mHandler.sendEmptyMessage(LocalBroadcastManager.MSG_EXEC_PENDING_BROADCASTS);
                    }
                }
            }
        }
    }
}
