/*
 * Click handler for the hard level. It copies the checkbox state into the activity's
 * randomEnabled, then opens IntentChoixPuzzle with DIFFICULTE set to 3 and ALEATOIRE set to that
 * flag. The box is read at click time, so later toggling affects only later clicks.
 */
package app.puzzle.menu;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import dalvevan.com.buah.Puzzle.IntentChoixPuzzle;
import dalvevan.com.buah.Puzzle.MainPuzzle;

public class HardDifficultyListener implements View.OnClickListener{

	/**
	 * The parent activity.
	 */
	public final MainPuzzle activity;

	/**
	 * A checkbox
	 */
	public final CheckBox randomBox;


	public HardDifficultyListener(MainPuzzle activity, CheckBox randomBox){
		this.activity = activity;
		this.randomBox = randomBox;
	}

	@Override
	public void onClick(View v) {
		final Intent intent = new Intent(activity, IntentChoixPuzzle.class);
		activity.randomEnabled = randomBox.isChecked();
		intent.putExtra("DIFFICULTE", 3);
		intent.putExtra("ALEATOIRE", activity.randomEnabled);
		activity.startActivity(intent);
	}
}
