// Stand-in for Google Mobile Ads' InitializationStatus under its short name.
package e.c.b.b.a.w;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class b implements InitializationStatus {
}
