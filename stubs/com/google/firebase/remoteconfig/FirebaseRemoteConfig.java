// Stand-in for Firebase Remote Config (a server that can't be had). A fetch answers from the stand-in server's
// values in `server`, which a test or a run fills; while it is empty the fetch fails as when offline.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public static final Map<String, Object> server = new HashMap<>();
    public static FirebaseRemoteConfig instance;

    public final Map<String, Object> defaults = new HashMap<>();
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setDefaults(Map<String, Object> values) {
        defaults.putAll(values);
    }

    /** Fetches the server's values into the fetched store. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        if (server.isEmpty()) {
            return new Task<>(false, null);
        }
        fetchedConfigsCache.put(new ConfigContainer(new HashMap<>(server)));
        return new Task<>(true, null);
    }

    public Object value(String key) {
        ConfigContainer activated = activatedConfigsCache.getBlocking();
        if (activated != null && activated.configs.containsKey(key)) {
            return activated.configs.get(key);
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
