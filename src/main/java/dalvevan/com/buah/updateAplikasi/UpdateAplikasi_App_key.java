/*
 * When the application starts, it gives Remote Config defaults for an update flag, a version
 * string and an update URL, then fetches remote values. On a successful fetch it copies the
 * fetched container into the activated cache when the two differ.
 */
package dalvevan.com.buah.updateAplikasi;

import android.app.Application;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ActivatedListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.HashMap;

public class UpdateAplikasi_App_key extends Application {

    @Override

    public void onCreate() {

        super.onCreate();

        final FirebaseRemoteConfig config= FirebaseRemoteConfig.getInstance();

        // These defaults hold until fetched values are activated: no update flagged and version
        // "9.0".
        config.setDefaults( new HashMap<String, Object>(){{
            put("is_update", false);
            put("version", "9.0");
            put("update_url", "url");
        }
        });
        // The argument is the cache expiration in seconds, so a fetch made within the last five
        // seconds may be reused.
        config.fetch(5L).addOnCompleteListener(new OnCompleteListener<Void>() {

            @Override

            public void onComplete(Task<Void> fetchTask) {
                if (fetchTask.isSuccessful()){
                    // Activate the fetched values unless they are already the active ones
                    ConfigContainer fetched = config.fetchedConfigsCache.getBlocking();
                    // A null fetched container leaves nothing to activate.
                    if (fetched != null) {
                        ConfigContainer activated = config.activatedConfigsCache.getBlocking();
                        // Only the configs maps are compared, and a missing activated container
                        // always leads to activation.
                        if (activated == null || !fetched.configs.equals(activated.configs)) {
                            // ActivatedListener runs on the config's executor only after the put
                            // succeeds.
                            config.activatedConfigsCache.put(fetched).addOnSuccessListener(config.executor, new ActivatedListener(config));
                        }
                    }
                }
            }

        });
    }

}
