package app;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Menu_Card;

public class KartuClickListener implements View.OnClickListener{
	public final MainActivity activity;


	public KartuClickListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Opens Menu_Card.
		final Intent intent = new Intent(activity, Menu_Card.class);
		activity.startActivity(intent);
	}
}
