/*
 * Dialog click handler that keeps a reference to the two-player game activity but does nothing on
 * click and changes no game state.
 */
package app.anim;

import android.content.DialogInterface;

import dalvevan.com.buah.game.Berdua_Activity;

//DIALOGS
public class DismissDialogListener implements  DialogInterface.OnClickListener {

	public final Berdua_Activity activity;


	public DismissDialogListener( Berdua_Activity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int id) {
	}
}
