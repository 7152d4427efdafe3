package app;

import android.animation.AnimatorSet;

import app.screen.AnimationLoopListener;
import dalvevan.com.buah.Menu_Card;

/**
 * Pulses the sendiri tile again 2000 ms after each end, the same loop as the menu's tooltip.
 */
public class SendiriAnimationEndListener extends AnimationLoopListener {

	public SendiriAnimationEndListener(Menu_Card activity, AnimatorSet animatorSet){
		super(null, animatorSet);
	}
}
