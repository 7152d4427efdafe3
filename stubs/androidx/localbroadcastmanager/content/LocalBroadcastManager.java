// Stand-in for AndroidX's LocalBroadcastManager (an AAR that can't be used here): receivers listed per action in
// mActions, pending broadcasts in mPendingBroadcasts, delivered on the main thread by mHandler.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public class LocalBroadcastManager {
    public static final int MSG_EXEC_PENDING_BROADCASTS = 1;
    public static final Object mLock = new Object();
    public static LocalBroadcastManager mInstance;

    public final Context mAppContext;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();
    public final ArrayList<BroadcastRecord> mPendingBroadcasts = new ArrayList<>();
    public final Handler mHandler;

    public LocalBroadcastManager(Context context) {
        this.mAppContext = context;
        this.mHandler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_EXEC_PENDING_BROADCASTS) {
                    executePendingBroadcasts();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    void executePendingBroadcasts() {
        ArrayList<BroadcastRecord> pending;
        synchronized (mReceivers) {
            pending = new ArrayList<>(mPendingBroadcasts);
            mPendingBroadcasts.clear();
        }
        for (BroadcastRecord broadcast : pending) {
            for (ReceiverRecord record : broadcast.receivers) {
                record.receiver.onReceive(mAppContext, broadcast.intent);
            }
        }
    }

    /** A broadcast waiting for delivery, with the records it matched. */
    public static final class BroadcastRecord {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public BroadcastRecord(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }

    /** A registered receiver with its filter; broadcasting marks it while one broadcast is being matched. */
    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean broadcasting;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
