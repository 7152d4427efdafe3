package app;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.Gambar.MainGambar;
import dalvevan.com.buah.MainActivity;

/**
 * Opens a screen from a home screen tile: this one the picture quiz.
 */
public class GambarClickListener implements View.OnClickListener{
	public final MainActivity activity;

	public final Class<?> screen;


	public GambarClickListener(MainActivity activity){
		this(activity, MainGambar.class);
	}

	public GambarClickListener(MainActivity activity, Class<?> screen){
		this.activity = activity;
		this.screen = screen;
	}


	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, screen));
	}
}
