// Stand-in for Google Mobile Ads' InterstitialAd (an ad service, not rebuilt): nothing loads, so nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

public class InterstitialAd {
    public final Manager manager = new Manager();
    public final Context context;
    public String adUnitId;
    public AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad: there is no ad server, so none arrives. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Shows the ad when one has loaded; none ever has. */
    public void show() {
    }

    /** The ad's loader: its delegate tells whether an ad has loaded, which it never has here. */
    public static class Manager {
        public final Delegate delegate = new Delegate();

        /** Logs an error of a call to the ad service. */
        public static void logError(String message, Throwable error) {
            Log.e("buah", message, error);
        }
    }

    public static class Delegate {
        public boolean isLoaded() throws RemoteException {
            return false;
        }
    }
}
