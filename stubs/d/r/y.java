// Stand-in for Google Mobile Ads' MobileAds under its short name (an ad service, not rebuilt): initializes nothing
// and reports back at once.
package d.r;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import e.c.b.b.a.p;
import e.c.b.b.a.w.b;

public class y {
    public static p configuration;

    public static void z1(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new b());
    }

    public static void K1(p requestConfiguration) {
        configuration = requestConfiguration;
    }
}
