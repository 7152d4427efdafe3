// Stand-in for Google Mobile Ads' internal interstitial manager under its short name: e_4.u0() tells whether an ad
// has loaded, which it never has here.
package e.c.b.b.f.a;

import android.os.RemoteException;

public class yn2 {
    public final a e_4 = new a();

    public static class a {
        public boolean u0() throws RemoteException {
            return false;
        }
    }
}
