// Stand-in for AndroidX AppCompat's AlertController: only its parameter holder b, read by d.a.k.g_2.a.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** Alert parameters: f title, h message, i/j positive text and listener, k/l negative text and listener, m cancelable. */
    public static class b {
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
    }
}
