package app.anim;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import d.a.k.g_2;
import d.a.k.s;

/**
 * Rules dialog for the memory game. Nothing in it reads or changes game state.
 */
public class MemoryGameRulesDialog extends s {
    @Override
    public Dialog f0(Bundle savedInstanceState) {
        g_2.a builder = new g_2.a(p());

        builder.a.f = "MEMORY GAME";
        builder.a.h = "memori game adalah suatu game yang mengasah daya ingat dengan mencocokkan gambar yang sama, pilih salah satu menu untuk mulai memainkan game.";
        builder.a.i = "OK";
        // The click listener is empty, so pressing OK runs no game code.
        builder.a.j = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };

        return builder.a();
    }
}
