/*
 * Click handler that starts IntentProgression from the puzzle menu activity with no extras. The
 * menu activity is not finished, so it stays on the back stack.
 */
package app.puzzle.menu;

import android.content.Intent;
import android.view.View;

import dalvevan.com.buah.Puzzle.IntentProgression;
import dalvevan.com.buah.Puzzle.MainPuzzle;

public class ProgressionClickListener implements View.OnClickListener{
	/**
	 * The Activity
	 */
	public final MainPuzzle activity;


	public ProgressionClickListener(MainPuzzle activity){
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, IntentProgression.class));
	}
}
