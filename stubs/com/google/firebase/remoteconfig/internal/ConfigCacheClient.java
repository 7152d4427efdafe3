// Stand-in for Firebase Remote Config's config store: getBlocking() gives the container, put() stores one.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

public class ConfigCacheClient {
    public ConfigContainer container;

    public ConfigContainer getBlocking() {
        return container;
    }

    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return new Task<>(true, container);
    }
}
