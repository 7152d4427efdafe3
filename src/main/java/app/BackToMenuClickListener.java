package app;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Menu_Card;

public class BackToMenuClickListener implements View.OnClickListener{
	public final Menu_Card activity;


	public BackToMenuClickListener(Menu_Card activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Returns home the way Menu_Card.onBackPressed does, clearing the task first.
		final Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		activity.startActivity(intent);
		activity.finish();
	}
}
