package app;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Puzzle.MainPuzzle;

public class PuzzleClickListener implements View.OnClickListener{
	public final MainActivity activity;


	public PuzzleClickListener(MainActivity activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// Opens MainPuzzle.
		final Intent intent = new Intent(activity, MainPuzzle.class);
		activity.startActivity(intent);
	}
}
