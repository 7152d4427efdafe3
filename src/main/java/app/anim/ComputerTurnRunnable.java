/*
 * Resolves the two picks of a turn in the hard vs-computer game and, on the computer's turn,
 * schedules its next two picks. If `firstValue` equals `secondValue`, both picked cards are hidden
 * and the side to move gains 10 points. Otherwise every card flagged as flipped is turned back
 * through `activity.flipCard` and the turn passes. Then all cards are re-enabled, and a random
 * pair of visible cards is chosen and possibly improved through `viewToValue`. When all thirty
 * cards are hidden, a result dialog offers a restart or a return to the menu. All state is kept in
 * the activity's public fields.
 */
package app.anim;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import dalvevan.com.buah.R;
import dalvevan.com.buah.game.Vs_Komputer_Sulit_Activity;

public class ComputerTurnRunnable implements Runnable {
    /**
     * Holds all game state this task reads and changes: the card views, flipped flags, pick values
     * and indices, scores, sounds and `viewToValue`.
     */
    public final Vs_Komputer_Sulit_Activity activity;

    public ComputerTurnRunnable(Vs_Komputer_Sulit_Activity activity) {
        this.activity = activity;
    }

    /**
     * The steps run in a fixed order: resolve the pending pair, re-enable cards, choose the
     * computer's picks, then check for the end. The end check must come after hiding, or the last
     * pair would never finish the game.
     */
    @Override
    public void run() {
        // Equal values mean a pair, so both cards are hidden instead of flipped back. currentPlayer is
        // left unchanged, so the side that matched moves again.
        if (activity.firstValue == activity.secondValue) {
            // Indices 0–29 map row by row to `card11`…`card56`, six per row: index = (row-1)*6 +
            // (col-1). For example, 14 gives row 3, column 3, which is `card33`. An index outside
            // 0–29 hides nothing.
            if (activity.firstFlipIndex == 0) {
                activity.card11.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 1) {
                activity.card12.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 2) {
                activity.card13.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 3) {
                activity.card14.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 4) {
                activity.card15.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 5) {
                activity.card16.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 6) {
                activity.card21.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 7) {
                activity.card22.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 8) {
                activity.card23.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 9) {
                activity.card24.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 10) {
                activity.card25.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 11) {
                activity.card26.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 12) {
                activity.card31.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 13) {
                activity.card32.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 14) {
                activity.card33.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 15) {
                activity.card34.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 16) {
                activity.card35.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 17) {
                activity.card36.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 18) {
                activity.card41.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 19) {
                activity.card42.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 20) {
                activity.card43.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 21) {
                activity.card44.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 22) {
                activity.card45.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 23) {
                activity.card46.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 24) {
                activity.card51.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 25) {
                activity.card52.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 26) {
                activity.card53.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 27) {
                activity.card54.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 28) {
                activity.card55.setVisibility(View.INVISIBLE);
            } else if (activity.firstFlipIndex == 29) {
                activity.card56.setVisibility(View.INVISIBLE);
            }
            // Same index-to-card mapping as for `firstFlipIndex`, applied to the second pick.
            if (activity.secondFlipIndex == 0) {
                activity.card11.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 1) {
                activity.card12.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 2) {
                activity.card13.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 3) {
                activity.card14.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 4) {
                activity.card15.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 5) {
                activity.card16.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 6) {
                activity.card21.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 7) {
                activity.card22.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 8) {
                activity.card23.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 9) {
                activity.card24.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 10) {
                activity.card25.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 11) {
                activity.card26.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 12) {
                activity.card31.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 13) {
                activity.card32.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 14) {
                activity.card33.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 15) {
                activity.card34.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 16) {
                activity.card35.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 17) {
                activity.card36.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 18) {
                activity.card41.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 19) {
                activity.card42.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 20) {
                activity.card43.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 21) {
                activity.card44.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 22) {
                activity.card45.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 23) {
                activity.card46.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 24) {
                activity.card51.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 25) {
                activity.card52.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 26) {
                activity.card53.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 27) {
                activity.card54.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 28) {
                activity.card55.setVisibility(View.INVISIBLE);
            } else if (activity.secondFlipIndex == 29) {
                activity.card56.setVisibility(View.INVISIBLE);
            }
            // currentPlayer says whose turn it is: 1 for the player, 2 for the computer. Each pair is
            // worth 10, so 15 pairs on the 30-card board add up to at most 150 across both scores.
            // Any other currentPlayer awards nothing.
            if (activity.currentPlayer == 1) {
                // `SoundPool.play` arguments mean full left and right volume, priority 0, no loop
                // and normal playback rate.
                activity.soundPool.play(activity.buttonSoundId, 1, 1, 0, 0, 1);
                activity.playerPoints += 10;
                // Shows the player's name, a colon and the running total, for example "name: 30"
                // after three pairs.
                activity.playerScoreView.setText(activity.playerName + ": " + activity.playerPoints);
            } else if (activity.currentPlayer == 2) {
                activity.soundPool.play(activity.buttonSoundId, 1, 1, 0, 0, 1);
                activity.pcPoints += 10;
                // Computer scores are labelled with the fixed prefix "PC: ".
                activity.pcScoreView.setText("PC: " + activity.pcPoints);
            }
        } else {
            // This walks all thirty flipped flags instead of using the two pick indices. Any
            // face-up card is passed to `flipCard` and has its flag cleared, so the flags and the
            // board stay in step.
            if (activity.flipped11) {
                activity.flipCard(activity.card11);
                activity.flipped11 = false;
            }
            if (activity.flipped12) {
                activity.flipCard(activity.card12);
                activity.flipped12 = false;
            }
            if (activity.flipped13) {
                activity.flipCard(activity.card13);
                activity.flipped13 = false;
            }
            if (activity.flipped14) {
                activity.flipCard(activity.card14);
                activity.flipped14 = false;
            }
            if (activity.flipped15) {
                activity.flipCard(activity.card15);
                activity.flipped15 = false;
            }
            if (activity.flipped16) {
                activity.flipCard(activity.card16);
                activity.flipped16 = false;
            }
            if (activity.flipped21) {
                activity.flipCard(activity.card21);
                activity.flipped21 = false;
            }
            if (activity.flipped22) {
                activity.flipCard(activity.card22);
                activity.flipped22 = false;
            }
            if (activity.flipped23) {
                activity.flipCard(activity.card23);
                activity.flipped23 = false;
            }
            if (activity.flipped24) {
                activity.flipCard(activity.card24);
                activity.flipped24 = false;
            }
            if (activity.flipped25) {
                activity.flipCard(activity.card25);
                activity.flipped25 = false;
            }
            if (activity.flipped26) {
                activity.flipCard(activity.card26);
                activity.flipped26 = false;
            }
            if (activity.flipped31) {
                activity.flipCard(activity.card31);
                activity.flipped31 = false;
            }
            if (activity.flipped32) {
                activity.flipCard(activity.card32);
                activity.flipped32 = false;
            }
            if (activity.flipped33) {
                activity.flipCard(activity.card33);
                activity.flipped33 = false;
            }
            if (activity.flipped34) {
                activity.flipCard(activity.card34);
                activity.flipped34 = false;
            }
            if (activity.flipped35) {
                activity.flipCard(activity.card35);
                activity.flipped35 = false;
            }
            if (activity.flipped36) {
                activity.flipCard(activity.card36);
                activity.flipped36 = false;
            }
            if (activity.flipped41) {
                activity.flipCard(activity.card41);
                activity.flipped41 = false;
            }
            if (activity.flipped42) {
                activity.flipCard(activity.card42);
                activity.flipped42 = false;
            }
            if (activity.flipped43) {
                activity.flipCard(activity.card43);
                activity.flipped43 = false;
            }
            if (activity.flipped44) {
                activity.flipCard(activity.card44);
                activity.flipped44 = false;
            }
            if (activity.flipped45) {
                activity.flipCard(activity.card45);
                activity.flipped45 = false;
            }
            if (activity.flipped46) {
                activity.flipCard(activity.card46);
                activity.flipped46 = false;
            }
            if (activity.flipped51) {
                activity.flipCard(activity.card51);
                activity.flipped51 = false;
            }
            if (activity.flipped52) {
                activity.flipCard(activity.card52);
                activity.flipped52 = false;
            }
            if (activity.flipped53) {
                activity.flipCard(activity.card53);
                activity.flipped53 = false;
            }
            if (activity.flipped54) {
                activity.flipCard(activity.card54);
                activity.flipped54 = false;
            }
            if (activity.flipped55) {
                activity.flipCard(activity.card55);
                activity.flipped55 = false;
            }
            if (activity.flipped56) {
                activity.flipCard(activity.card56);
                activity.flipped56 = false;
            }
            // The turn passes to the other side. Red marks the side now to move and white the side
            // waiting. A currentPlayer other than 1 or 2 leaves the turn unchanged.
            if (activity.currentPlayer == 1) {
                activity.currentPlayer = 2;
                activity.playerScoreView.setTextColor(Color.WHITE);
                activity.pcScoreView.setTextColor(Color.RED);
            } else if (activity.currentPlayer == 2) {
                activity.currentPlayer = 1;
                activity.pcScoreView.setTextColor(Color.WHITE);
                activity.playerScoreView.setTextColor(Color.RED);
            }
        }
        // Runs on both paths, match or not, and undoes the disabling done when the second card was
        // picked. It covers hidden cards too.
        activity.card11.setEnabled(true);
        activity.card12.setEnabled(true);
        activity.card13.setEnabled(true);
        activity.card14.setEnabled(true);
        activity.card15.setEnabled(true);
        activity.card16.setEnabled(true);
        activity.card21.setEnabled(true);
        activity.card22.setEnabled(true);
        activity.card23.setEnabled(true);
        activity.card24.setEnabled(true);
        activity.card25.setEnabled(true);
        activity.card26.setEnabled(true);
        activity.card31.setEnabled(true);
        activity.card32.setEnabled(true);
        activity.card33.setEnabled(true);
        activity.card34.setEnabled(true);
        activity.card35.setEnabled(true);
        activity.card36.setEnabled(true);
        activity.card41.setEnabled(true);
        activity.card42.setEnabled(true);
        activity.card43.setEnabled(true);
        activity.card44.setEnabled(true);
        activity.card45.setEnabled(true);
        activity.card46.setEnabled(true);
        activity.card51.setEnabled(true);
        activity.card52.setEnabled(true);
        activity.card53.setEnabled(true);
        activity.card54.setEnabled(true);
        activity.card55.setEnabled(true);
        activity.card56.setEnabled(true);

        // Order matches the index mapping used above, `card11` at 0 through `card56` at 29.
        ImageView[] imageArray = new ImageView[]
                {
                        activity.card11,
                        activity.card12,
                        activity.card13,
                        activity.card14,
                        activity.card15,
                        activity.card16,
                        activity.card21,
                        activity.card22,
                        activity.card23,
                        activity.card24,
                        activity.card25,
                        activity.card26,
                        activity.card31,
                        activity.card32,
                        activity.card33,
                        activity.card34,
                        activity.card35,
                        activity.card36,
                        activity.card41,
                        activity.card42,
                        activity.card43,
                        activity.card44,
                        activity.card45,
                        activity.card46,
                        activity.card51,
                        activity.card52,
                        activity.card53,
                        activity.card54,
                        activity.card55,
                        activity.card56,

                };

        // `Arrays.asList` is backed by `imageArray`, so shuffling the list reorders the array
        // itself. The loops below therefore scan the cards in random order.
        List<ImageView> list = Arrays.asList(imageArray);
        Collections.shuffle(list);

        // Both stay null unless at least two distinct visible cards exist. On an empty or one-card
        // board nothing is scheduled below.
        ImageView firstPick, secondPick;
        firstPick = null;
        secondPick = null;

        // The computer picks two visible cards, then swaps the second for the first one's match if known
        for (int i = 0; i < 30; i++) {
            // Each hit overwrites the earlier ones, so the result is the last visible card in
            // shuffled order paired with the last other visible card. For example, with visible
            // positions 3, 7 and 20, `firstPick` is `imageArray[20]` and `secondPick` is
            // `imageArray[7]`.
            for (int j = 0; j < 30; j++) {
                if ((imageArray[i].getVisibility() == View.VISIBLE) && (imageArray[j].getVisibility() == View.VISIBLE)) {
                    if (imageArray[i] != imageArray[j]) {
                        firstPick = imageArray[i];
                        secondPick = imageArray[j];
                    }
                }
            }
        }

        // Each known view is compared with firstPick's value. On a hit, the last such view in key
        // order replaces secondPick; without one, the random second card stands.
        for (ImageView view : activity.viewToValue.keySet()) {
            // The `firstPick != view` test keeps the first card from being chosen as its own
            // match.
            if ((activity.viewToValue.get(firstPick) == activity.viewToValue.get(view)) && firstPick != view) {
                secondPick = view;
            }
        }

        // The picks are computed on every call but used only on the computer's turn. On the
        // player's turn they are dropped.
        if (activity.currentPlayer == 2) {
            if ((firstPick != null) && (secondPick != null)) {
                // The two `ImageClickDelay` tasks fire at 800 ms and 1600 ms, so the second pick
                // follows the first by 800 ms. Both go through the current thread's looper.
                new Handler().postDelayed(new ImageClickDelay(this.activity, firstPick), 800);
                new Handler().postDelayed(new ImageClickDelay(this.activity, secondPick), 1600);
            }
        }

        // The game ends only when all 30 cards are hidden. This check runs after any picks were
        // scheduled, but on an empty board firstPick is null and nothing was scheduled.
        if ((activity.card11.getVisibility() == View.INVISIBLE) &&
                (activity.card12.getVisibility() == View.INVISIBLE) &&
                (activity.card13.getVisibility() == View.INVISIBLE) &&
                (activity.card14.getVisibility() == View.INVISIBLE) &&
                (activity.card15.getVisibility() == View.INVISIBLE) &&
                (activity.card16.getVisibility() == View.INVISIBLE) &&
                (activity.card21.getVisibility() == View.INVISIBLE) &&
                (activity.card22.getVisibility() == View.INVISIBLE) &&
                (activity.card23.getVisibility() == View.INVISIBLE) &&
                (activity.card24.getVisibility() == View.INVISIBLE) &&
                (activity.card25.getVisibility() == View.INVISIBLE) &&
                (activity.card26.getVisibility() == View.INVISIBLE) &&
                (activity.card31.getVisibility() == View.INVISIBLE) &&
                (activity.card32.getVisibility() == View.INVISIBLE) &&
                (activity.card33.getVisibility() == View.INVISIBLE) &&
                (activity.card34.getVisibility() == View.INVISIBLE) &&
                (activity.card35.getVisibility() == View.INVISIBLE) &&
                (activity.card36.getVisibility() == View.INVISIBLE) &&
                (activity.card41.getVisibility() == View.INVISIBLE) &&
                (activity.card42.getVisibility() == View.INVISIBLE) &&
                (activity.card43.getVisibility() == View.INVISIBLE) &&
                (activity.card44.getVisibility() == View.INVISIBLE) &&
                (activity.card45.getVisibility() == View.INVISIBLE) &&
                (activity.card46.getVisibility() == View.INVISIBLE) &&
                (activity.card51.getVisibility() == View.INVISIBLE) &&
                (activity.card52.getVisibility() == View.INVISIBLE) &&
                (activity.card53.getVisibility() == View.INVISIBLE) &&
                (activity.card54.getVisibility() == View.INVISIBLE) &&
                (activity.card55.getVisibility() == View.INVISIBLE) &&
                (activity.card56.getVisibility() == View.INVISIBLE))
        {
            // The builder uses the activity as its context and applies
            // `R.style.MyAlertDialogStyle`.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);

            // The finish sound starts before the dialog is built and shown.
            activity.finishSound.start();

            // The title "Selesai" and the button labels "Ulang" and "OK" are fixed strings, not
            // resources.
            builder.setTitle("Selesai");
            // Starts with a newline, then the name and player points on one line and the PC points
            // on the next, for example "\nname 80\nPC: 70".
            builder.setMessage("\n" + activity.playerName + " " + activity.playerPoints + "\nPC: " + activity.pcPoints);
            // Not cancelable, so back or an outside tap can't dismiss it. One of the two buttons
            // must be chosen.
            builder.setCancelable(false);

            // "Ulang" relaunches this game through `RestartGameListener`, and "OK" goes to the
            // menu through `ReturnToMenuListener`.
            builder.setPositiveButton("Ulang", new RestartGameListener(this.activity));

            builder.setNegativeButton("OK", new ReturnToMenuListener(this.activity));

            builder.create().show();
        }
    }
}
