// Stand-in for Firebase Remote Config's step after activation: once values are active, the fetched store is emptied.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class ActivatedListener implements OnSuccessListener<ConfigContainer> {
    public final FirebaseRemoteConfig config;

    public ActivatedListener(FirebaseRemoteConfig config) {
        this.config = config;
    }

    @Override
    public void onSuccess(ConfigContainer activated) {
        config.fetchedConfigsCache.put(null);
    }
}
