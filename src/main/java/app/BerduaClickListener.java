/*
 * Acts as both the tile's click listener and the OK listener of the dialog it opens. The view
 * click builds a fresh EditText, stores it on the activity and shows it. The dialog click reads
 * that text back into the activity's playerName and starts the class held in game.
 */
package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.R;
import dalvevan.com.buah.game.Berdua_Activity;

/**
 * Asks the player's name in a dialog on Menu_Card's editText, then opens the game with it under
 * "Nama Anda". An empty name is allowed.
 */
public class BerduaClickListener implements View.OnClickListener, DialogInterface.OnClickListener{
	public final Menu_Card activity;

	public final Class<?> game;


	public BerduaClickListener(Menu_Card activity){
		this(activity, Berdua_Activity.class);
	}

	public BerduaClickListener(Menu_Card activity, Class<?> game){
		this.activity = activity;
		this.game = game;
	}


	@Override
	public void onClick(View v) {
		// A new EditText on each tap, so a name typed in an earlier dialog is not carried into the
		// next one.
		activity.editText = new EditText(activity);
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
		dialog.setTitle("Nama Anda");
		dialog.setView(activity.editText);
		dialog.setPositiveButton("OK", this);
		dialog.show();
	}

	@Override
	public void onClick(DialogInterface dialog, int id) {
		activity.playerName = activity.editText.getText().toString();
		final Intent intent = new Intent(activity, game);
		intent.putExtra("Nama Anda", activity.playerName);
		activity.startActivity(intent);
	}
}
