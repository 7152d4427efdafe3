/*
 * Restarts the hard vs-computer game from the result dialog. It launches a fresh
 * `Vs_Komputer_Sulit_Activity` with the player's name and finishes the current one.
 */
package app.anim;

import android.content.DialogInterface;
import android.content.Intent;

import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

public class RestartGameListener implements DialogInterface.OnClickListener {
    public final Vs_Komputer_Sulit_Activity activity;

    public RestartGameListener(Vs_Komputer_Sulit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity.getApplicationContext(), Vs_Komputer_Sulit_Activity.class);
        // The name is passed under the key "Nama Anda", so the new game keeps the same player
        // name.
        intent.putExtra("Nama Anda", this.activity.playerName);
        this.activity.startActivity(intent);
        // Finishing the old instance keeps only the new game on the back stack.
        this.activity.finish();
    }
}
