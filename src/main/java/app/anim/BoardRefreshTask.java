/*
 * Settles one turn of a two-player card-matching game whose 30 cards are the views cardImage11
 * through cardImage56 on Berdua_Activity. It reads the two picked values and flip indexes that the
 * activity left in its public fields. On a match it hides those two cards and scores the current
 * player; on a miss it turns every revealed card face down and passes the turn. In both cases it
 * then re-enables all 30 cards and, once none is left visible, shows a final score dialog whose
 * buttons lead to RestartDialogListener or MenuDialogListener. The activity must set firstValue,
 * secondValue, firstFlipIndex, secondFlipIndex and the revealed flags before this task runs,
 * because every decision here comes from them.
 */
package app.anim;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import dalvevan.com.buah.R;
import dalvevan.com.buah.game.Berdua_Activity;

/**
 * Resolves the current pair. When the two picked values are equal the two chosen cards are removed
 * and scored; otherwise every revealed card flips back and the turn passes. It changes views, so
 * it must run on the main thread.
 */
public class BoardRefreshTask implements Runnable {
	/**
	 * The game screen whose fields are both read and written here; the task keeps no state of its
	 * own, so each run works only from what the activity holds at that moment.
	 */
	public final Berdua_Activity activity;

	/**
	 * Only stores the reference and reads nothing, so the picked values may be filled in after
	 * construction as long as they are set before run executes.
	 */
	public BoardRefreshTask(Berdua_Activity act){
		this.activity = act;
	}

	/**
	 * The steps run in a fixed order: resolve the pair, re-enable the cards, then test for the
	 * end. The end test must come last so that a just-matched final pair is already INVISIBLE when
	 * it is checked.
	 */
	@Override
	public void run(){
		// The pair counts as a match only when the two picked values (firstValue and secondValue)
		// are equal; otherwise it takes the flip-back branch.
		if( activity.firstValue == activity.secondValue ){
			// Maps a flip index to its view in groups of six: 0..5 are cardImage11..16, 6..11 are
			// cardImage21..26, and so on. For example, index 14 is group 14/6 = 2 (third group)
			// and position 14%6 = 2 (third card), so it is cardImage33. An index outside 0..29
			// matches no case and hides nothing.
			switch (activity.firstFlipIndex) {
				case 0:
					// INVISIBLE, not GONE, keeps the card's space in the layout so the grid does
					// not shift, and it is exactly this INVISIBLE state that the end-of-game test
					// below looks for.
					activity.cardImage11.setVisibility( View.INVISIBLE );
					break;
				case 1:
					activity.cardImage12.setVisibility( View.INVISIBLE );
					break;
				case 2:
					activity.cardImage13.setVisibility( View.INVISIBLE );
					break;
				case 3:
					activity.cardImage14.setVisibility( View.INVISIBLE );
					break;
				case 4:
					activity.cardImage15.setVisibility( View.INVISIBLE );
					break;
				case 5:
					activity.cardImage16.setVisibility( View.INVISIBLE );
					break;
				case 6:
					activity.cardImage21.setVisibility( View.INVISIBLE );
					break;
				case 7:
					activity.cardImage22.setVisibility( View.INVISIBLE );
					break;
				case 8:
					activity.cardImage23.setVisibility( View.INVISIBLE );
					break;
				case 9:
					activity.cardImage24.setVisibility( View.INVISIBLE );
					break;
				case 10:
					activity.cardImage25.setVisibility( View.INVISIBLE );
					break;
				case 11:
					activity.cardImage26.setVisibility( View.INVISIBLE );
					break;
				case 12:
					activity.cardImage31.setVisibility( View.INVISIBLE );
					break;
				case 13:
					activity.cardImage32.setVisibility( View.INVISIBLE );
					break;
				case 14:
					activity.cardImage33.setVisibility( View.INVISIBLE );
					break;
				case 15:
					activity.cardImage34.setVisibility( View.INVISIBLE );
					break;
				case 16:
					activity.cardImage35.setVisibility( View.INVISIBLE );
					break;
				case 17:
					activity.cardImage36.setVisibility( View.INVISIBLE );
					break;
				case 18:
					activity.cardImage41.setVisibility( View.INVISIBLE );
					break;
				case 19:
					activity.cardImage42.setVisibility( View.INVISIBLE );
					break;
				case 20:
					activity.cardImage43.setVisibility( View.INVISIBLE );
					break;
				case 21:
					activity.cardImage44.setVisibility( View.INVISIBLE );
					break;
				case 22:
					activity.cardImage45.setVisibility( View.INVISIBLE );
					break;
				case 23:
					activity.cardImage46.setVisibility( View.INVISIBLE );
					break;
				case 24:
					activity.cardImage51.setVisibility( View.INVISIBLE );
					break;
				case 25:
					activity.cardImage52.setVisibility( View.INVISIBLE );
					break;
				case 26:
					activity.cardImage53.setVisibility( View.INVISIBLE );
					break;
				case 27:
					activity.cardImage54.setVisibility( View.INVISIBLE );
					break;
				case 28:
					activity.cardImage55.setVisibility( View.INVISIBLE );
					break;
				case 29:
					activity.cardImage56.setVisibility( View.INVISIBLE );
					break;
			}
			// Same index-to-view mapping, applied to the second pick; the two switches are
			// independent, so each hides its own card even when the other index falls outside
			// 0..29.
			switch (activity.secondFlipIndex) {
				case 0:
					activity.cardImage11.setVisibility( View.INVISIBLE );
					break;
				case 1:
					activity.cardImage12.setVisibility( View.INVISIBLE );
					break;
				case 2:
					activity.cardImage13.setVisibility( View.INVISIBLE );
					break;
				case 3:
					activity.cardImage14.setVisibility( View.INVISIBLE );
					break;
				case 4:
					activity.cardImage15.setVisibility( View.INVISIBLE );
					break;
				case 5:
					activity.cardImage16.setVisibility( View.INVISIBLE );
					break;
				case 6:
					activity.cardImage21.setVisibility( View.INVISIBLE );
					break;
				case 7:
					activity.cardImage22.setVisibility( View.INVISIBLE );
					break;
				case 8:
					activity.cardImage23.setVisibility( View.INVISIBLE );
					break;
				case 9:
					activity.cardImage24.setVisibility( View.INVISIBLE );
					break;
				case 10:
					activity.cardImage25.setVisibility( View.INVISIBLE );
					break;
				case 11:
					activity.cardImage26.setVisibility( View.INVISIBLE );
					break;
				case 12:
					activity.cardImage31.setVisibility( View.INVISIBLE );
					break;
				case 13:
					activity.cardImage32.setVisibility( View.INVISIBLE );
					break;
				case 14:
					activity.cardImage33.setVisibility( View.INVISIBLE );
					break;
				case 15:
					activity.cardImage34.setVisibility( View.INVISIBLE );
					break;
				case 16:
					activity.cardImage35.setVisibility( View.INVISIBLE );
					break;
				case 17:
					activity.cardImage36.setVisibility( View.INVISIBLE );
					break;
				case 18:
					activity.cardImage41.setVisibility( View.INVISIBLE );
					break;
				case 19:
					activity.cardImage42.setVisibility( View.INVISIBLE );
					break;
				case 20:
					activity.cardImage43.setVisibility( View.INVISIBLE );
					break;
				case 21:
					activity.cardImage44.setVisibility( View.INVISIBLE );
					break;
				case 22:
					activity.cardImage45.setVisibility( View.INVISIBLE );
					break;
				case 23:
					activity.cardImage46.setVisibility( View.INVISIBLE );
					break;
				case 24:
					activity.cardImage51.setVisibility( View.INVISIBLE );
					break;
				case 25:
					activity.cardImage52.setVisibility( View.INVISIBLE );
					break;
				case 26:
					activity.cardImage53.setVisibility( View.INVISIBLE );
					break;
				case 27:
					activity.cardImage54.setVisibility( View.INVISIBLE );
					break;
				case 28:
					activity.cardImage55.setVisibility( View.INVISIBLE );
					break;
				case 29:
					activity.cardImage56.setVisibility( View.INVISIBLE );
					break;
			}

			// The player whose turn it is gains 10 points. currentPlayer is not changed here,
			// so a match keeps the same player's turn.
			switch (activity.currentPlayer) {
				// Only currentPlayer values 1 and 2 are handled; any other value plays no sound
				// and awards no points, though the two cards above are still hidden.
				case 1:
					// Arguments are left and right volume 1f, priority 0, loop 0 (play once) and
					// rate 1f; the same sound plays for either player.
					activity.soundPool.play(activity.buttonSoundId, 1f, 1f, 0, 0, 1f);
					//player 1
					activity.player1Score = activity.player1Score + 10;
					// The label is rebuilt from the name and the new total, so a player named X
					// going from 20 to 30 points reads "X: 30".
					activity.player1Label.setText(activity.player1Name + ": " + activity.player1Score);
					break;
				case 2:
					activity.soundPool.play(activity.buttonSoundId, 1f, 1f, 0, 0, 1f);
					//player 2
					activity.player2Score = activity.player2Score + 10;
					// Player 2 is updated the same way through its own score field and label,
					// which leaves player 1's label as it was.
					activity.player2Label.setText(activity.player2Name + ": " + activity.player2Score);
					break;
			}
		} else {

			// Every revealed flag is checked, not only the two picked cards, so any card still
			// face up is turned back. Clearing each flag keeps the flags in step with what is face
			// up for the next turn. The match branch above leaves these flags untouched.
			if(activity.revealed11){activity.hideCard( activity.cardImage11 ); activity.revealed11 = false;}

			if(activity.revealed12){activity.hideCard( activity.cardImage12 ); activity.revealed12 = false;}

			if(activity.revealed13){activity.hideCard( activity.cardImage13 ); activity.revealed13 = false;}

			if(activity.revealed14){activity.hideCard( activity.cardImage14 ); activity.revealed14 = false;}

			if(activity.revealed15){activity.hideCard( activity.cardImage15 ); activity.revealed15 = false;}

			if(activity.revealed16){activity.hideCard( activity.cardImage16 ); activity.revealed16 = false;}

			if(activity.revealed21){activity.hideCard( activity.cardImage21 ); activity.revealed21 = false;}

			if(activity.revealed22){activity.hideCard( activity.cardImage22 ); activity.revealed22 = false;}

			if(activity.revealed23){activity.hideCard( activity.cardImage23 ); activity.revealed23 = false;}

			if(activity.revealed24){activity.hideCard( activity.cardImage24 ); activity.revealed24 = false;}

			if(activity.revealed25){activity.hideCard( activity.cardImage25 ); activity.revealed25 = false;}

			if(activity.revealed26){activity.hideCard( activity.cardImage26 ); activity.revealed26 = false;}

			if(activity.revealed31){activity.hideCard( activity.cardImage31 ); activity.revealed31 = false;}

			if(activity.revealed32){activity.hideCard( activity.cardImage32 ); activity.revealed32 = false;}

			if(activity.revealed33){activity.hideCard( activity.cardImage33 ); activity.revealed33 = false;}

			if(activity.revealed34){activity.hideCard( activity.cardImage34 ); activity.revealed34 = false;}

			if(activity.revealed35){activity.hideCard( activity.cardImage35 ); activity.revealed35 = false;}

			if(activity.revealed36){activity.hideCard( activity.cardImage36 ); activity.revealed36 = false;}

			if(activity.revealed41){activity.hideCard( activity.cardImage41 ); activity.revealed41 = false;}

			if(activity.revealed42){activity.hideCard( activity.cardImage42 ); activity.revealed42 = false;}

			if(activity.revealed43){activity.hideCard( activity.cardImage43 ); activity.revealed43 = false;}

			if(activity.revealed44){activity.hideCard( activity.cardImage44 ); activity.revealed44 = false;}

			if(activity.revealed45){activity.hideCard( activity.cardImage45 ); activity.revealed45 = false;}

			if(activity.revealed46){activity.hideCard( activity.cardImage46 ); activity.revealed46 = false;}

			if(activity.revealed51){activity.hideCard( activity.cardImage51 ); activity.revealed51 = false;}

			if(activity.revealed52){activity.hideCard( activity.cardImage52 ); activity.revealed52 = false;}

			if(activity.revealed53){activity.hideCard( activity.cardImage53 ); activity.revealed53 = false;}

			if(activity.revealed54){activity.hideCard( activity.cardImage54 ); activity.revealed54 = false;}

			if(activity.revealed55){activity.hideCard( activity.cardImage55 ); activity.revealed55 = false;}

			if(activity.revealed56){activity.hideCard( activity.cardImage56 ); activity.revealed56 = false;}

			// A miss passes the turn: 1 becomes 2 and 2 becomes 1, and the player to move is shown
			// in red. Any other currentPlayer leaves the turn and colors unchanged.
			switch (activity.currentPlayer) {
				case 1:
					activity.currentPlayer = 2;
					this.activity.player1Label.setTextColor(Color.WHITE);
					this.activity.player2Label.setTextColor(Color.RED);
					break;
				case 2:
					activity.currentPlayer = 1;
					this.activity.player2Label.setTextColor(Color.WHITE);
					this.activity.player1Label.setTextColor(Color.RED);
					break;
			}
		}
		// Cards are re-enabled after both a match and a miss, including the ones just made
		// invisible, so input is open again for the next pick.
		activity.cardImage11.setEnabled( true );
		activity.cardImage12.setEnabled( true );
		activity.cardImage13.setEnabled( true );
		activity.cardImage14.setEnabled( true );
		activity.cardImage15.setEnabled( true );
		activity.cardImage16.setEnabled( true );
		activity.cardImage21.setEnabled( true );
		activity.cardImage22.setEnabled( true );
		activity.cardImage23.setEnabled( true );
		activity.cardImage24.setEnabled( true );
		activity.cardImage25.setEnabled( true );
		activity.cardImage26.setEnabled( true );
		activity.cardImage31.setEnabled( true );
		activity.cardImage32.setEnabled( true );
		activity.cardImage33.setEnabled( true );
		activity.cardImage34.setEnabled( true );
		activity.cardImage35.setEnabled( true );
		activity.cardImage36.setEnabled( true );
		activity.cardImage41.setEnabled( true );
		activity.cardImage42.setEnabled( true );
		activity.cardImage43.setEnabled( true );
		activity.cardImage44.setEnabled( true );
		activity.cardImage45.setEnabled( true );
		activity.cardImage46.setEnabled( true );
		activity.cardImage51.setEnabled( true );
		activity.cardImage52.setEnabled( true );
		activity.cardImage53.setEnabled( true );
		activity.cardImage54.setEnabled( true );
		activity.cardImage55.setEnabled( true );
		activity.cardImage56.setEnabled( true );

		// The game ends only when all 30 views are INVISIBLE. A card that is face down but still
		// VISIBLE keeps play going. Within this task only the match branch sets INVISIBLE, so the
		// test can first pass right after the last pair is matched.
		if( activity.cardImage11.getVisibility() == View.INVISIBLE &&
				activity.cardImage12.getVisibility() == View.INVISIBLE &&
				activity.cardImage13.getVisibility() == View.INVISIBLE &&
				activity.cardImage14.getVisibility() == View.INVISIBLE &&
				activity.cardImage15.getVisibility() == View.INVISIBLE &&
				activity.cardImage16.getVisibility() == View.INVISIBLE &&
				activity.cardImage21.getVisibility() == View.INVISIBLE &&
				activity.cardImage22.getVisibility() == View.INVISIBLE &&
				activity.cardImage23.getVisibility() == View.INVISIBLE &&
				activity.cardImage24.getVisibility() == View.INVISIBLE &&
				activity.cardImage25.getVisibility() == View.INVISIBLE &&
				activity.cardImage26.getVisibility() == View.INVISIBLE &&
				activity.cardImage31.getVisibility() == View.INVISIBLE &&
				activity.cardImage32.getVisibility() == View.INVISIBLE &&
				activity.cardImage33.getVisibility() == View.INVISIBLE &&
				activity.cardImage34.getVisibility() == View.INVISIBLE &&
				activity.cardImage35.getVisibility() == View.INVISIBLE &&
				activity.cardImage36.getVisibility() == View.INVISIBLE &&
				activity.cardImage41.getVisibility() == View.INVISIBLE &&
				activity.cardImage42.getVisibility() == View.INVISIBLE &&
				activity.cardImage43.getVisibility() == View.INVISIBLE &&
				activity.cardImage44.getVisibility() == View.INVISIBLE &&
				activity.cardImage45.getVisibility() == View.INVISIBLE &&
				activity.cardImage46.getVisibility() == View.INVISIBLE &&
				activity.cardImage51.getVisibility() == View.INVISIBLE &&
				activity.cardImage52.getVisibility() == View.INVISIBLE &&
				activity.cardImage53.getVisibility() == View.INVISIBLE &&
				activity.cardImage54.getVisibility() == View.INVISIBLE &&
				activity.cardImage55.getVisibility() == View.INVISIBLE &&
				activity.cardImage56.getVisibility() == View.INVISIBLE
				){
			// no more visible cards
			// game is over
			// display individual scores

			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
			// The closing sound starts before the dialog is built, so it plays while the score is
			// shown.
			activity.starSoundPlayer.start();
			builder.setTitle("Selesai");
			// With names A and B and scores 60 and 90, the message shows three lines: "SKOR: ", "A
			// 60" and "B 90".
			builder.setMessage("SKOR: " + "\n" + activity.player1Name + " " + activity.player1Score + "\n" + activity.player2Name + " " + activity.player2Score);
			// Not cancelable, so the back key or a tap outside cannot dismiss it; the player must
			// choose one of the two buttons.
			builder.setCancelable(false);
			// The positive button starts a new game screen and the negative one returns to the
			// menu; both finish this activity.
			builder.setPositiveButton("Ulang", new RestartDialogListener( activity ));
			builder.setNegativeButton("OK", new MenuDialogListener( activity ));
			builder.create().show();
		}
	}
}
