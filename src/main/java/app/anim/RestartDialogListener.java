/*
 * Restarts the two-player game: it launches a new Berdua_Activity with player 1's name under "Nama
 * Anda", then finishes the current one so that its instance and state are dropped.
 */
package app.anim;

import android.content.DialogInterface;
import android.content.Intent;

import dalvevan.com.buah.game.Berdua_Activity;

public class RestartDialogListener implements  DialogInterface.OnClickListener {

	public final Berdua_Activity activity;


	public RestartDialogListener(Berdua_Activity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent(activity.getApplicationContext(), Berdua_Activity.class);
		intent.putExtra("Nama Anda", activity.player1Name);
		activity.startActivity(intent);
		activity.finish();
	}
}
