/*
 * On a dialog click, opens Menu_Card with player 1's name under the extra key "Nama Anda". It then
 * finishes the game activity, so back navigation does not return to the ended board.
 */
package app.anim;

import android.content.DialogInterface;
import android.content.Intent;

import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.game.Berdua_Activity;

public class MenuDialogListener implements  DialogInterface.OnClickListener {

	public final Berdua_Activity activity;


	public MenuDialogListener(Berdua_Activity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int id) {
		Intent intent = new Intent(activity.getApplicationContext(), Menu_Card.class);
		intent.putExtra("Nama Anda", activity.player1Name);
		activity.startActivity(intent);
		activity.finish();
	}
}
