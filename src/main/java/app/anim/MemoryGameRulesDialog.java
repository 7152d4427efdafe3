/*
 * Dialog fragment that builds a one-button alert with the game's title and a short message: a
 * memory game about matching identical pictures, and a prompt to pick a menu entry to start
 * playing.
 */
package app.anim;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

public class MemoryGameRulesDialog extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // `getActivity()` supplies the context, so this relies on the fragment being attached when
        // the dialog is created.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setTitle("MEMORY GAME");
        builder.setMessage("memori game adalah suatu game yang mengasah daya ingat dengan mencocokkan gambar yang sama, pilih salah satu menu untuk mulai memainkan game.");
        // The click handler is empty. Pressing the positive button of an `AlertDialog` dismisses
        // it anyway.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        return builder.create();
    }
}
