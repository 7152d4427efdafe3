/*
 * Handles the exit popup's leave control by finishing the home activity, with no dialog dismissed
 * or intent started here.
 */
package app;

import android.view.View;

import dalvevan.com.buah.MainActivity;

public class ExitDialogOkListener implements View.OnClickListener{
	public final MainActivity activity;


	public ExitDialogOkListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Leaves the app; MainActivity.onDestroy stops the music.
		activity.finish();
	}
}
