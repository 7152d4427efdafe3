package app;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.MainActivity;

public class ExitDialogCancelListener implements View.OnClickListener{
	public final MainActivity activity;


	public ExitDialogCancelListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Starts the home screen afresh in a new task, which also closes the popup.
		final Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
