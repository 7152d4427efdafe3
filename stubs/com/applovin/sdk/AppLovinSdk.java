// Stand-in for the AppLovin SDK (an ad service, not rebuilt): keeps its settings and reports initialization at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    public static AppLovinSdk instance;

    public final Settings settings = new Settings();
    public String mediationProvider;

    public static AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setMediationProvider(String provider) {
        this.mediationProvider = provider;
    }

    public static void initializeSdk(Context context) {
        getInstance(context);
    }

    /**
     * Calls the listener at once, on the calling thread, with an empty configuration, whereas the
     * AppLovin SDK reports only after its initialization finishes.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        getInstance(context);
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static class Settings {
        public boolean verboseLogging;
        public boolean muted;

        public void setVerboseLogging(boolean verboseLogging) {
            this.verboseLogging = verboseLogging;
        }

        public void setMuted(boolean muted) {
            this.muted = muted;
        }
    }
}
