// Stand-in for Google Mobile Ads' OnInitializationCompleteListener under its short name; a(b) is its callback.
package e.c.b.b.a.w;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public abstract class c_2 implements OnInitializationCompleteListener {
    public abstract void a(b initializationStatus);

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        a((b) initializationStatus);
    }
}
