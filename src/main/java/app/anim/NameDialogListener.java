/*
 * On a dialog click, copies the text typed into player2NameInput into player2Name and resets
 * player 2's label to that name with a score of 0.
 */
package app.anim;

import android.content.DialogInterface;

import dalvevan.com.buah.game.Berdua_Activity;

public class NameDialogListener implements  DialogInterface.OnClickListener {

	public final Berdua_Activity activity;


	public NameDialogListener(Berdua_Activity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.player2Name = activity.player2NameInput.getText().toString();
		activity.player2Label.setText(activity.player2Name + ": 0");
	}
}
