/*
 * Repeats an animation: when the watched animation ends, it sets a 2000 ms start delay on
 * animatorSet and starts it again. Registered on that same set, it loops it indefinitely with a
 * two-second pause.
 */
package app.puzzle.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import dalvevan.com.buah.Puzzle.MainPuzzle;

public class FadeRestartListener extends AnimatorListenerAdapter{
	public final MainPuzzle puzzle;
	public final AnimatorSet animatorSet;

	public FadeRestartListener(MainPuzzle puzzle, AnimatorSet animatorSet){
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
