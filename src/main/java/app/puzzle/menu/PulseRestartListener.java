/*
 * When the watched animation ends, schedules animatorSet to start again after a 2000 ms delay. If
 * it is attached to that same set, the animation pulses forever with that gap.
 */
package app.puzzle.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import dalvevan.com.buah.Puzzle.MainPuzzle;

public class PulseRestartListener extends AnimatorListenerAdapter{
	public final MainPuzzle puzzle;
	public final AnimatorSet animatorSet;

	public PulseRestartListener(MainPuzzle puzzle, AnimatorSet animatorSet){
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
