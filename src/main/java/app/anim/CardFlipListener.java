/*
 * Runs when a card's flip animation ends. It shows the face image for the card id at `index`, then
 * records that card as the first or second pick of the turn in the activity's public fields:
 * `cardIds`, `flipState`, `firstValue`, `secondValue`, `firstFlipIndex` and `secondFlipIndex`. Ids
 * 201–215 are reduced to 101–115, so a card and its partner compare equal later. After the second
 * pick, all thirty card views are disabled and a `BoardRefreshTask` is posted one second later. In
 * every case the supplied `AnimatorSet` is started last.
 */
package app.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import dalvevan.com.buah.game.Berdua_Activity;

public class CardFlipListener implements Animator.AnimatorListener {
    /**
     * Activity whose public fields hold the card ids, the pick state, the face resource ids and
     * the thirty card views that this listener reads and writes.
     */
    public final Berdua_Activity activity;
    /**
     * Typed as `View` but cast to `ImageView` in `onAnimationEnd`, so any other view type fails
     * there with a `ClassCastException`.
     */
    public final View imageView;
    /**
     * Position of this card in `activity.cardIds`, also stored as `firstFlipIndex` or
     * `secondFlipIndex`.
     */
    public final int index;
    /**
     * Started at the very end of `onAnimationEnd`, after the face image and pick state have been
     * updated.
     */
    public final AnimatorSet animatorSet;

    public CardFlipListener(Berdua_Activity activity, View imageView, int index, AnimatorSet animatorSet) {
        this.activity = activity;
        this.imageView = imageView;
        this.index = index;
        this.animatorSet = animatorSet;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The cast is needed for `setImageResource`, which plain `View` lacks.
        ImageView cardView = (ImageView) imageView;
        // Unknown card ids leave the image unchanged
        if (activity.cardIds[index] == 101) {
            cardView.setImageResource(activity.faceAnjing);
        } else if (activity.cardIds[index] == 102) {
            cardView.setImageResource(activity.faceAyam);
        } else if (activity.cardIds[index] == 103) {
            cardView.setImageResource(activity.faceBabi);
        } else if (activity.cardIds[index] == 104) {
            cardView.setImageResource(activity.faceBandeng);
        } else if (activity.cardIds[index] == 105) {
            cardView.setImageResource(activity.faceBebek);
        } else if (activity.cardIds[index] == 106) {
            cardView.setImageResource(activity.faceBurung);
        } else if (activity.cardIds[index] == 107) {
            cardView.setImageResource(activity.faceGajah);
        } else if (activity.cardIds[index] == 108) {
            cardView.setImageResource(activity.faceKambing);
        } else if (activity.cardIds[index] == 109) {
            cardView.setImageResource(activity.faceKatak);
        } else if (activity.cardIds[index] == 110) {
            cardView.setImageResource(activity.faceKerbau);
        } else if (activity.cardIds[index] == 111) {
            cardView.setImageResource(activity.faceKucing);
        } else if (activity.cardIds[index] == 112) {
            cardView.setImageResource(activity.faceKuda);
        } else if (activity.cardIds[index] == 113) {
            cardView.setImageResource(activity.faceMacan);
        } else if (activity.cardIds[index] == 114) {
            cardView.setImageResource(activity.faceMonyet);
        } else if (activity.cardIds[index] == 115) {
            cardView.setImageResource(activity.faceSapi);
        } else if (activity.cardIds[index] == 201) {
            cardView.setImageResource(activity.pairFaceAnjing);
        } else if (activity.cardIds[index] == 202) {
            cardView.setImageResource(activity.pairFaceAyam);
        } else if (activity.cardIds[index] == 203) {
            cardView.setImageResource(activity.pairFaceBabi);
        } else if (activity.cardIds[index] == 204) {
            cardView.setImageResource(activity.pairFaceBandeng);
        } else if (activity.cardIds[index] == 205) {
            cardView.setImageResource(activity.pairFaceBebek);
        } else if (activity.cardIds[index] == 206) {
            cardView.setImageResource(activity.pairFaceBurung);
        } else if (activity.cardIds[index] == 207) {
            cardView.setImageResource(activity.pairFaceGajah);
        } else if (activity.cardIds[index] == 208) {
            cardView.setImageResource(activity.pairFaceKambing);
        } else if (activity.cardIds[index] == 209) {
            cardView.setImageResource(activity.pairFaceKatak);
        } else if (activity.cardIds[index] == 210) {
            cardView.setImageResource(activity.pairFaceKerbau);
        } else if (activity.cardIds[index] == 211) {
            cardView.setImageResource(activity.pairFaceKucing);
        } else if (activity.cardIds[index] == 212) {
            cardView.setImageResource(activity.pairFaceKuda);
        } else if (activity.cardIds[index] == 213) {
            cardView.setImageResource(activity.pairFaceMacan);
        } else if (activity.cardIds[index] == 214) {
            cardView.setImageResource(activity.pairFaceMonyet);
        } else if (activity.cardIds[index] == 215) {
            cardView.setImageResource(activity.pairFaceSapi);
        }
        // flipState counts picks within one turn: 1 means this is the first card, 2 the second.
        // Each branch sets it to the other value.
        if (activity.flipState == 1) {
            // For example, id 207 becomes 107 here, so it equals a card whose id is 107.
            activity.firstValue = activity.cardIds[index];
            // Pair cards (2xx) map to their base id (1xx)
            if (activity.firstValue > 200) {
                activity.firstValue -= 100;
            }
            activity.flipState = 2;
            activity.firstFlipIndex = index;
            // Only this first card is disabled, so it can't be picked again as its own partner.
            // The rest stay clickable for the second pick.
            imageView.setEnabled(false);
        } else if (activity.flipState == 2) {
            activity.secondValue = activity.cardIds[index];
            if (activity.secondValue > 200) {
                activity.secondValue -= 100;
            }
            activity.flipState = 1;
            activity.secondFlipIndex = index;
            // Every card is disabled after the second pick, so no third card can be flipped while
            // the pair is on show.
            activity.cardImage11.setEnabled(false);
            activity.cardImage12.setEnabled(false);
            activity.cardImage13.setEnabled(false);
            activity.cardImage14.setEnabled(false);
            activity.cardImage15.setEnabled(false);
            activity.cardImage16.setEnabled(false);
            activity.cardImage21.setEnabled(false);
            activity.cardImage22.setEnabled(false);
            activity.cardImage23.setEnabled(false);
            activity.cardImage24.setEnabled(false);
            activity.cardImage25.setEnabled(false);
            activity.cardImage26.setEnabled(false);
            activity.cardImage31.setEnabled(false);
            activity.cardImage32.setEnabled(false);
            activity.cardImage33.setEnabled(false);
            activity.cardImage34.setEnabled(false);
            activity.cardImage35.setEnabled(false);
            activity.cardImage36.setEnabled(false);
            activity.cardImage41.setEnabled(false);
            activity.cardImage42.setEnabled(false);
            activity.cardImage43.setEnabled(false);
            activity.cardImage44.setEnabled(false);
            activity.cardImage45.setEnabled(false);
            activity.cardImage46.setEnabled(false);
            activity.cardImage51.setEnabled(false);
            activity.cardImage52.setEnabled(false);
            activity.cardImage53.setEnabled(false);
            activity.cardImage54.setEnabled(false);
            activity.cardImage55.setEnabled(false);
            activity.cardImage56.setEnabled(false);

            // `Handler()` binds to the calling thread's looper. `BoardRefreshTask` is therefore
            // queued there and runs 1000 ms later, which leaves both faces visible for a second.
            new Handler().postDelayed(new BoardRefreshTask(activity), 1000);
        }
        // Reached in both branches, and also when `flipState` is neither 1 nor 2. In that case
        // only the face image was changed.
        animatorSet.start();
    }

    /**
     * This callback and the other two below are empty. Only the end of the animation drives the
     * game state.
     */
    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
