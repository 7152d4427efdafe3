/*
 * Opens the exit popup by passing the home activity to its own showExitDialog.
 */
package app;

import android.view.View;

import dalvevan.com.buah.MainActivity;

public class ExitClickListener implements View.OnClickListener{
	public final MainActivity activity;


	public ExitClickListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.showExitDialog(activity);
	}
}
