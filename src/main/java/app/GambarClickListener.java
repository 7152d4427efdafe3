package app;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Gambar.MainGambar;

public class GambarClickListener implements View.OnClickListener{
	public final MainActivity activity;


	public GambarClickListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Opens MainGambar.
		final Intent intent = new Intent(activity, MainGambar.class);
		activity.startActivity(intent);
	}
}
