// Stand-in for Firebase Remote Config's config container: the values in configs.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class ConfigContainer {
    public final Map<String, Object> configs;

    public ConfigContainer(Map<String, Object> configs) {
        this.configs = configs;
    }
}
