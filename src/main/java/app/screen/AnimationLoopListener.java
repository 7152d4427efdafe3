/*
 * Restarts its AnimatorSet with a 2000 ms delay each time it ends, so a set carrying this listener
 * keeps replaying.
 */
package app.screen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public class AnimationLoopListener extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;

    public AnimationLoopListener(MenuFragment menuFragment, AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Replaces any earlier start delay, so later rounds wait 2000 ms.
        animatorSet.setStartDelay(2000);
        animatorSet.start();
    }
}
