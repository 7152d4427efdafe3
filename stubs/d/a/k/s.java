// Stand-in for AndroidX AppCompat's dialog fragment under its short name: a platform DialogFragment whose f0 makes the dialog.
package d.a.k;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class s extends android.app.DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return f0(savedInstanceState);
    }

    public Dialog f0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public Activity p() {
        return getActivity();
    }
}
