package app;

import android.app.Dialog;
import android.view.View;

import dalvevan.com.buah.MainActivity;

public class ExitDialogYesListener implements View.OnClickListener{
	public final MainActivity activity;

	public final Dialog dialog;


	public ExitDialogYesListener(MainActivity activity, Dialog dialog){
		this.activity = activity;
		this.dialog = dialog;
	}


	@Override
	public void onClick(View v) {
		// Closes the popup only; the home screen and its music stay.
		dialog.dismiss();
	}
}
