/*
 * Win screen. On creation it vibrates for a second, shows the finished puzzle's image, plays a
 * sound, and waits for its button to move on to IntentProgression with the same image and
 * difficulty. The back key is swallowed, so that button is the only way forward, and the media
 * player is released whenever the activity pauses.
 */
package dalvevan.com.buah.Puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import dalvevan.com.buah.R;

public class IntentPartieGagne extends Activity {

	/**
	 * Created in onCreate, then released and set back to null in onPause; the null checks depend
	 * on that pairing.
	 */
	public MediaPlayer mediaPlayer = null;

	public Vibrator vibrator;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.intent_partie_finie);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
		// The duration is in milliseconds, so this vibrates for one second.
		vibrator.vibrate(1000);
		
		Intent i = getIntent();
		// These defaults match the selection screen's first image and difficulty 1.
		final int imageId = i.getIntExtra("IMAGE", R.drawable.no1_pir);
		final int difficulte = i.getIntExtra("DIFFICULTE", 1);
		
		ImageView finale = (ImageView)findViewById(R.id.imageFin);
		finale.setImageResource(imageId);

		
		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, R.raw.mario);
		mediaPlayer.start();
		
		
		ImageButton boutonFin = (ImageButton)findViewById(R.id.hasil2);
		boutonFin.setOnCreateContextMenuListener(this);
		boutonFin.setOnClickListener(new View.OnClickListener(){
			
	    	public void onClick(View v) {
	            Intent progression = new Intent(IntentPartieGagne.this, IntentProgression.class);
	            progression.putExtra("IMAGE", imageId);
	            progression.putExtra("DIFFICULTE", difficulte);
	            startActivity(progression);
	            // Finishing removes the win screen from the back stack, so it is not left
	            // underneath the progression screen.
	            finish();
	        }
		});
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	{  
	    // Returning true consumes the back key; every other key goes to the default handling.
	    if ((keyCode == KeyEvent.KEYCODE_BACK))
	    {        	
	        return true;  
	    } 
	    return super.onKeyDown(keyCode, event);
	}
	}
			
	@Override
	public void onPause(){
		super.onPause();
		if(mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
}
