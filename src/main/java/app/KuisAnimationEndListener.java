package app;

import android.animation.AnimatorSet;

import app.screen.AnimationLoopListener;
import dalvevan.com.buah.MainActivity;

/**
 * Pulses the kuis tile again 2000 ms after each end, the same loop as the menu's tooltip.
 */
public class KuisAnimationEndListener extends AnimationLoopListener {

	public KuisAnimationEndListener(MainActivity activity, AnimatorSet animatorSet){
		super(null, animatorSet);
	}
}
