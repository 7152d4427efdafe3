/*
 * Restarts animatorSet with a 2000 ms start delay each time the watched animation ends. The delay
 * is set again on every end, so it holds even if other code changes it between runs.
 */
package app.puzzle.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import dalvevan.com.buah.Puzzle.MainPuzzle;

public class RestartAnimationListener extends AnimatorListenerAdapter{
	public final MainPuzzle puzzle;
	public final AnimatorSet animatorSet;

	public RestartAnimationListener(MainPuzzle puzzle, AnimatorSet animatorSet){
		super();
		this.puzzle = puzzle;
		this.animatorSet = animatorSet;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		animatorSet.setStartDelay( 2000 );
		animatorSet.start();
	}
}
