// Stand-in for AndroidX AppCompat's AppCompatDialogFragment (an AAR that can't be used here): a platform DialogFragment.
package androidx.appcompat.app;

@SuppressWarnings("deprecation")
public class AppCompatDialogFragment extends android.app.DialogFragment {
}
