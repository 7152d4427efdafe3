package app;

import android.content.DialogInterface;

import dalvevan.com.buah.MainActivity;

public class UpdateCancelListener implements DialogInterface.OnClickListener{
	public final MainActivity activity;


	public UpdateCancelListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(DialogInterface dialog, int id) {
		// The new version is needed to go on, so declining leaves the app.
		activity.finish();
	}
}
