// Stand-in for AndroidX AppCompat's alert dialog under its short name: a platform AlertDialog built from AlertController.b.
package d.a.k;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {
    public g_2(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class a {
        public final AlertController.b a = new AlertController.b();
        public final Context context;
        public final int theme;
        public View view;

        public a(Context context) {
            this(context, 0);
        }

        public a(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Sets the dialog's content view. */
        public a b(View view) {
            this.view = view;
            return this;
        }

        /** Creates the dialog from the parameters. */
        public g_2 a() {
            g_2 dialog = new g_2(context, theme);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.i, a.j);
            }
            if (a.k != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.k, a.l);
            }
            if (view != null) {
                dialog.setView(view);
            }
            dialog.setCancelable(a.m);
            return dialog;
        }
    }
}
