// Stand-in for Google Mobile Ads' InterstitialAd under its short name (an ad service, not rebuilt): nothing loads,
// so nothing is shown.
package e.c.b.b.a;

import android.content.Context;

import e.c.b.b.f.a.yn2;

public class k {
    public final yn2 a = new yn2();
    public final Context context;
    public String unitId;
    public c_2 listener;

    public k(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void c(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad: there is no ad server, so none arrives. */
    public void a(e_2 request) {
    }

    /** Sets the ad listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad when one has loaded; none ever has. */
    public void e() {
    }
}
