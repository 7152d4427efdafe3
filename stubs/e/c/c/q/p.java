// Stand-in for Firebase Cloud Messaging's RemoteMessage under its short name: the message bundle b and its data map c.
package e.c.c.q;

import android.os.Bundle;

import java.util.Map;

public class p {
    public final Bundle b;
    public Map<String, String> c;

    public p(Bundle bundle) {
        this.b = bundle;
    }
}
