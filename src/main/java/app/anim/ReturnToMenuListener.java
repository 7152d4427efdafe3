/*
 * Leaves the finished hard vs-computer game from the result dialog. It opens `Menu_Card` with the
 * player's name under "Nama Anda" and finishes the game activity.
 */
package app.anim;

import android.content.DialogInterface;
import android.content.Intent;

import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

public class ReturnToMenuListener implements DialogInterface.OnClickListener {
    public final Vs_Komputer_Sulit_Activity activity;

    public ReturnToMenuListener(Vs_Komputer_Sulit_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity.getApplicationContext(), Menu_Card.class);
        // Carries the player's name into the menu so later screens can reuse it.
        intent.putExtra("Nama Anda", this.activity.playerName);
        this.activity.startActivity(intent);
        // After `finish()`, pressing back from the menu doesn't return to the ended game.
        this.activity.finish();
    }
}
