// Stand-in for AndroidX's LocalBroadcastManager under its short names: receivers listed per action in c, pending
// broadcasts in d, delivered on the main thread by e.
package d.o.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

public class a {
    public static final Object f = new Object();
    public static a g;

    public final Context a;
    public final Object b = new Object();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();
    public final ArrayList<b> d = new ArrayList<>();
    public final Handler e;

    public a(Context context) {
        this.a = context;
        this.e = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    deliver();
                } else {
                    super.handleMessage(msg);
                }
            }
        };
    }

    void deliver() {
        ArrayList<b> pending;
        synchronized (b) {
            pending = new ArrayList<>(d);
            d.clear();
        }
        for (b broadcast : pending) {
            for (c_2 record : broadcast.b) {
                record.b.onReceive(a, broadcast.a);
            }
        }
    }

    /** A broadcast waiting for delivery, with the records it matched. */
    public static final class b {
        public final Intent a;
        public final ArrayList<c_2> b;

        public b(Intent intent, ArrayList<c_2> records) {
            this.a = intent;
            this.b = records;
        }
    }

    /** A registered receiver with its filter; c marks it while one broadcast is being matched. */
    public static final class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean c;

        public c_2(IntentFilter filter, BroadcastReceiver receiver) {
            this.a = filter;
            this.b = receiver;
        }
    }
}
