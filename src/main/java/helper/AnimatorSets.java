package helper;

import android.animation.Animator;
import android.animation.AnimatorSet;

public class AnimatorSets {
	/**
	 * Gives the animator its duration and returns a new set that waits startDelay ms before it
	 * plays.
	 */
	public static AnimatorSet create(Animator animator, long duration, long startDelay){
		animator.setDuration(duration);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.setStartDelay(startDelay);
		return animatorSet;
	}
}
