// Stand-in for Firebase Remote Config (a server that can't be had): the one config; e.c.c.s.c_2 does the work.
package com.google.firebase.remoteconfig;

import e.c.c.s.c_2;

public class FirebaseRemoteConfig extends c_2 {
    public static FirebaseRemoteConfig instance;

    public static FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }
}
