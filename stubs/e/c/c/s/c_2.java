// Stand-in for Firebase Remote Config under its short name (a server that can't be had). A fetch answers from the
// stand-in server's values in `server`, which a test or a run fills; while it is empty the fetch fails as when offline.
package e.c.c.s;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import e.c.b.b.k.i_2;
import e.c.c.s.l.e;
import e.c.c.s.l.f_2;

public class c_2 {
    public static final Map<String, Object> server = new HashMap<>();

    public final Map<String, Object> defaults = new HashMap<>();
    /** Fetched values. */
    public final e c = new e();
    /** Activated values. */
    public final e d = new e();
    public final Executor b_3 = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    public static c_2 b() {
        return FirebaseRemoteConfig.getInstance();
    }

    /** Sets the default values. */
    public void d(Map<String, Object> values) {
        defaults.putAll(values);
    }

    /** Fetches the server's values into the fetched store. */
    public i_2<Void> a(long minimumFetchIntervalSeconds) {
        if (server.isEmpty()) {
            return new i_2<>(false, null);
        }
        c.h(new f_2(new HashMap<>(server)));
        return new i_2<>(true, null);
    }

    public Object value(String key) {
        f_2 activated = d.c();
        if (activated != null && activated.c.containsKey(key)) {
            return activated.c.get(key);
        }
        return defaults.get(key);
    }

    public boolean getBoolean(String key) {
        Object value = value(key);
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    public String getString(String key) {
        Object value = value(key);
        return value == null ? "" : String.valueOf(value);
    }
}
