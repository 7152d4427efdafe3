/*
 * Finishes the first half of a card flip in the hard computer game. When the animation ends, it
 * shows the face image for the card's value from the activity's cardValues, then advances a
 * two-step flip state held on the activity. The first flip records the card's normalized value and
 * index and disables that card. The second flip records the other card, resets the state to 1,
 * disables every card and posts ComputerTurnRunnable one second later. Both branches then start
 * the supplied animator set, so the new face is already in place when that set runs.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

public class TileFlipListener implements Animator.AnimatorListener {

    public final Vs_Komputer_Sulit_Activity activity;
    public final View view;
    /**
     * Position of this card in activity.cardValues, and the value stored as firstFlipIndex or
     * secondFlipIndex.
     */
    public final int index;
    /**
     * Started as the last step of onAnimationEnd, after the image swap and state update, whatever
     * the flip state was.
     */
    public final AnimatorSet animatorSet;

    public TileFlipListener(Vs_Komputer_Sulit_Activity activity, View view, int index, AnimatorSet animatorSet) {
        this.activity = activity;
        this.view = view;
        this.index = index;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animation) {

        // The cast requires the animated view to be an ImageView; any other view throws
        // ClassCastException here. Values 101-115 and 201-215 each pick one image, and any other
        // value leaves the current image unchanged.
        ImageView imageView = (ImageView) view;

        // Set the image for the clicked card
        if (activity.cardValues[index] == 101) imageView.setImageResource(activity.anjingRes);
        else if (activity.cardValues[index] == 102) imageView.setImageResource(activity.ayamRes);
        else if (activity.cardValues[index] == 103) imageView.setImageResource(activity.babiRes);
        else if (activity.cardValues[index] == 104) imageView.setImageResource(activity.bandengRes);
        else if (activity.cardValues[index] == 105) imageView.setImageResource(activity.bebekRes);
        else if (activity.cardValues[index] == 106) imageView.setImageResource(activity.burungRes);
        else if (activity.cardValues[index] == 107) imageView.setImageResource(activity.gajahRes);
        else if (activity.cardValues[index] == 108) imageView.setImageResource(activity.kambingRes);
        else if (activity.cardValues[index] == 109) imageView.setImageResource(activity.katakRes);
        else if (activity.cardValues[index] == 110) imageView.setImageResource(activity.kerbauRes);
        else if (activity.cardValues[index] == 111) imageView.setImageResource(activity.kucingRes);
        else if (activity.cardValues[index] == 112) imageView.setImageResource(activity.kudaRes);
        else if (activity.cardValues[index] == 113) imageView.setImageResource(activity.macanRes);
        else if (activity.cardValues[index] == 114) imageView.setImageResource(activity.monyetRes);
        else if (activity.cardValues[index] == 115) imageView.setImageResource(activity.sapiRes);

        else if (activity.cardValues[index] == 201) imageView.setImageResource(activity.anjingPairRes);
        else if (activity.cardValues[index] == 202) imageView.setImageResource(activity.ayamPairRes);
        else if (activity.cardValues[index] == 203) imageView.setImageResource(activity.babiPairRes);
        else if (activity.cardValues[index] == 204) imageView.setImageResource(activity.bandengPairRes);
        else if (activity.cardValues[index] == 205) imageView.setImageResource(activity.bebekPairRes);
        else if (activity.cardValues[index] == 206) imageView.setImageResource(activity.burungPairRes);
        else if (activity.cardValues[index] == 207) imageView.setImageResource(activity.gajahPairRes);
        else if (activity.cardValues[index] == 208) imageView.setImageResource(activity.kambingPairRes);
        else if (activity.cardValues[index] == 209) imageView.setImageResource(activity.katakPairRes);
        else if (activity.cardValues[index] == 210) imageView.setImageResource(activity.kerbauPairRes);
        else if (activity.cardValues[index] == 211) imageView.setImageResource(activity.kucingPairRes);
        else if (activity.cardValues[index] == 212) imageView.setImageResource(activity.kudaPairRes);
        else if (activity.cardValues[index] == 213) imageView.setImageResource(activity.macanPairRes);
        else if (activity.cardValues[index] == 214) imageView.setImageResource(activity.monyetPairRes);
        else if (activity.cardValues[index] == 215) imageView.setImageResource(activity.sapiPairRes);

        // Check which flip is it, one or two?
        if(activity.flipState == 1) {

            // Set the first clicked card; pair values (2xx) map onto their base value (1xx)
            activity.firstValue = activity.cardValues[index];
            // Example: a card holding 207 stores firstValue 107, the same as its partner holding
            // 107, so both halves of a pair compare equal; values 101-115 pass through unchanged.
            if (activity.firstValue > 200) activity.firstValue = activity.firstValue - 100;

            // Flip state --flipped once
            activity.flipState = 2;

            // Store the index
            activity.firstFlipIndex = index;

            // Disable this button
            imageView.setEnabled(false);
        } else if(activity.flipState == 2) {

            // Check the value of the second flip
            activity.secondValue = activity.cardValues[index];
            // Same mapping as for the first card, so firstValue and secondValue can be compared
            // directly; for example 112 and 212 both become 112.
            if (activity.secondValue > 200) { activity.secondValue = activity.secondValue - 100; }

            // Here, we are on FlipState 2;
            // Set it to 1 for the next flip
            activity.flipState = 1;

            // Store the second card's index
            activity.secondFlipIndex = index;

            // Disable all buttons, to prevent user click
            activity.card11.setEnabled(false);
            // Together with card11 above, all thirty cards (rows 1-5 by columns 1-6) are switched
            // off, so no third card can be flipped while the pair is pending; nothing in this
            // listener turns them back on.
            activity.card12.setEnabled(false);
            activity.card13.setEnabled(false);
            activity.card14.setEnabled(false);
            activity.card15.setEnabled(false);
            activity.card16.setEnabled(false);
            activity.card21.setEnabled(false);
            activity.card22.setEnabled(false);
            activity.card23.setEnabled(false);
            activity.card24.setEnabled(false);
            activity.card25.setEnabled(false);
            activity.card26.setEnabled(false);
            activity.card31.setEnabled(false);
            activity.card32.setEnabled(false);
            activity.card33.setEnabled(false);
            activity.card34.setEnabled(false);
            activity.card35.setEnabled(false);
            activity.card36.setEnabled(false);
            activity.card41.setEnabled(false);
            activity.card42.setEnabled(false);
            activity.card43.setEnabled(false);
            activity.card44.setEnabled(false);
            activity.card45.setEnabled(false);
            activity.card46.setEnabled(false);
            activity.card51.setEnabled(false);
            activity.card52.setEnabled(false);
            activity.card53.setEnabled(false);
            activity.card54.setEnabled(false);
            activity.card55.setEnabled(false);
            // new Handler() binds to the current thread's looper, so ComputerTurnRunnable runs on
            // the same thread as this callback, one second after the second card shows its face.
            activity.card56.setEnabled(false);

            // Run the follow-up after 1 second
            new Handler().postDelayed(new ComputerTurnRunnable(activity), 1000);
        }

        // If flipState is neither 1 nor 2, the card image still changes but no flip state is
        // touched before this start.
        animatorSet.start();

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    /**
     * Left empty. Under the Android animator contract a cancelled animation still calls
     * onAnimationEnd, so a cancel also goes through the full image and state update.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

}
