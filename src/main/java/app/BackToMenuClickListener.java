package app;

import android.view.View;

import dalvevan.com.buah.Menu_Card;

public class BackToMenuClickListener implements View.OnClickListener{
	public final Menu_Card activity;


	public BackToMenuClickListener(Menu_Card activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Returns home the way the back key does.
		activity.onBackPressed();
	}
}
