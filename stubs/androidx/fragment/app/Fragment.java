// Stand-in for AndroidX's Fragment (an AAR that can't be used here): a platform Fragment.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class Fragment extends android.app.Fragment {
}
