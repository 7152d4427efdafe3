// Stand-in for Google Mobile Ads' AdRequest under its short name; builder e_2.a().a().
package e.c.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
