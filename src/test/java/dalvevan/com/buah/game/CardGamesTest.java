/*
 * Tests the card menu (Menu_Card), the two-player game (Berdua_Activity) and the game against the
 * computer (Vs_Komputer_Sulit_Activity) by clicking real views and advancing the paused clock.
 * Cards are found by their iv_RC ids in a 5×6 grid. Pairs are read from each activity's value
 * array, where pair() makes values above 200 equal their partner 100 lower. The turn helper flips
 * two cards with waits long enough for a miss to turn back, or for a match to vanish, before the
 * next move. The computer tests time their checks against its delayed picks and seed what it has
 * already seen.
 */
package dalvevan.com.buah.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import dalvevan.com.buah.Kartu.MainCard;
import dalvevan.com.buah.MainActivity;
import dalvevan.com.buah.Menu_Card;
import dalvevan.com.buah.R;
import dalvevan.com.buah.TestSupport;

/** Card menu, the two-player game and the game against the computer. */
@RunWith(RobolectricTestRunner.class)
public class CardGamesTest {
    Application app;

    @Before
    public void setUp() {
        app = TestSupport.app();
    }

    /**
     * The short idle lets work posted by the button run before the test goes on.
     */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        TestSupport.idle(50);
    }

    /** The 30 cards in tag order: index (row - 1) * 6 + (column - 1). */
    static ImageView[] cards(Activity game) {
        ImageView[] cards = new ImageView[30];
        for (int i = 0; i < 30; i++) {
            // Index i maps to row i / 6 + 1 and column i % 6 + 1. For example, i = 7 maps to
            // iv_22.
            int id = game.getResources().getIdentifier("iv_" + (i / 6 + 1) + (i % 6 + 1), "id", game.getPackageName());
            cards[i] = (ImageView) game.findViewById(id);
        }
        return cards;
    }

    static int pair(Integer value) {
        // For example, 203 and 103 both give 103, so they count as one pair.
        return value > 200 ? value - 100 : value;
    }

    /** Indexes of the other card of the same pair, and of a card of another pair. */
    static int partner(Integer[] values, int index, boolean same) {
        for (int i = 0; i < values.length; i++) {
            if (i != index && (pair(values[i]) == pair(values[index])) == same) {
                return i;
            }
        }
        throw new AssertionError();
    }

    /** Turns two cards as a player does and waits for the board to settle. */
    static void turn(ImageView first, ImageView second) {
        first.performClick();
        // 450 ms after each flip, then 1900 ms more, lets a miss turn back or a match vanish.
        TestSupport.idle(450);
        second.performClick();
        TestSupport.idle(450);
        TestSupport.idle(1000 + 900);
    }

    static int face(ImageView card) {
        return shadowOf(card.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void menuShowsRulesAndOpensEachGameWithTheName() {
        Menu_Card menu = Robolectric.buildActivity(Menu_Card.class).setup().get();
        TestSupport.idle(50);
        // The rules dialog appears by itself once the menu opens.
        AlertDialog rules = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("MEMORY GAME", shadowOf(rules).getTitle().toString());
        assertTrue(shadowOf(rules).getMessage().toString().contains("pilih salah satu menu"));
        click(rules, DialogInterface.BUTTON_POSITIVE);

        menu.sendiriView.performClick();
        TestSupport.next(MainCard.class);

        menu.berduaView.performClick();
        // The name is typed into the menu's field while the naming dialog is open, and confirming
        // passes it on as "Nama Anda".
        menu.editText.setText("Ani");
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ani", TestSupport.next(Berdua_Activity.class).getStringExtra("Nama Anda"));

        menu.vsKomputerView.performClick();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // With nothing typed, an empty name is sent.
        assertEquals("", TestSupport.next(Vs_Komputer_Sulit_Activity.class).getStringExtra("Nama Anda"));

        menu.backButton.performClick();
        Intent home = TestSupport.next(MainActivity.class);
        // The back button and onBackPressed both go home with NEW_TASK and CLEAR_TASK, so the menu
        // is not left underneath.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(menu.isFinishing());

        Menu_Card other = Robolectric.buildActivity(Menu_Card.class).setup().get();
        other.onBackPressed();
        assertEquals(home.getFlags(), TestSupport.next(MainActivity.class).getFlags());
    }

    Berdua_Activity twoPlayers() {
        Intent intent = new Intent(app, Berdua_Activity.class).putExtra("Nama Anda", "Ani");
        Berdua_Activity game = Robolectric.buildActivity(Berdua_Activity.class, intent).setup().get();
        game.player2NameInput.setText("Budi");
        // Confirming the second player's name starts the game.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        return game;
    }

    @Test
    public void twoPlayersMatchScoresAndMissPassesTheTurn() {
        Berdua_Activity game = twoPlayers();
        assertEquals("Budi: 0", game.player2Label.getText().toString());
        ImageView[] cards = cards(game);

        // A miss turns both cards back, keeps them on the board and passes the turn to player 2,
        // whose label turns red.
        int miss = partner(game.cardIds, 0, false);
        turn(cards[0], cards[miss]);
        assertEquals(R.drawable.card, face(cards[0]));
        assertEquals(R.drawable.card, face(cards[miss]));
        assertEquals(View.VISIBLE, cards[0].getVisibility());
        assertEquals(2, game.currentPlayer);
        assertEquals(Color.RED, game.player2Label.getCurrentTextColor());

        // Player 2 now matches card 0 with its partner, scores 10 and keeps the turn.
        int match = partner(game.cardIds, 0, true);
        turn(cards[0], cards[match]);
        assertEquals(View.INVISIBLE, cards[0].getVisibility());
        assertEquals(View.INVISIBLE, cards[match].getVisibility());
        assertEquals("Budi: 10", game.player2Label.getText().toString());
        assertEquals("Ani: 0", game.player1Label.getText().toString());
        assertEquals(2, game.currentPlayer);

        game.backButton.performClick();
        TestSupport.next(Menu_Card.class);
    }

    @Test
    public void twoPlayerGameEndsWithScoresAndOffersAgainOrMenu() {
        Berdua_Activity game = twoPlayers();
        ImageView[] cards = cards(game);
        // Player 1 never misses, so Ani keeps the turn and takes all 15 pairs at 10 each, which
        // makes 150.
        for (int i = 0; i < 30; i++) {
            if (cards[i].getVisibility() == View.VISIBLE) {
                turn(cards[i], cards[partner(game.cardIds, i, true)]);
            }
        }
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Selesai", shadowOf(end).getTitle().toString());
        assertEquals("SKOR: \nAni 150\nBudi 0", shadowOf(end).getMessage().toString());

        click(end, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Ani", TestSupport.next(Berdua_Activity.class).getStringExtra("Nama Anda"));
        // Both buttons belong to the same end dialog, so it can be clicked again for the menu
        // choice.
        click(end, DialogInterface.BUTTON_NEGATIVE);
        TestSupport.next(Menu_Card.class);
    }

    Vs_Komputer_Sulit_Activity againstComputer() {
        Intent intent = new Intent(app, Vs_Komputer_Sulit_Activity.class).putExtra("Nama Anda", "Ani");
        return Robolectric.buildActivity(Vs_Komputer_Sulit_Activity.class, intent).setup().get();
    }

    @Test
    public void afterThePlayersMissTheComputerPicksTwoCardsByItself() {
        Vs_Komputer_Sulit_Activity game = againstComputer();
        ImageView[] cards = cards(game);
        cards[0].performClick();
        TestSupport.idle(450);
        cards[partner(game.cardValues, 0, false)].performClick();
        TestSupport.idle(450);
        // flipState reads 1 with the player's missed pair still up.
        assertEquals(1, game.flipState);

        TestSupport.idle(1000);
        // 1000 ms later the computer has the turn and its score turns red.
        assertEquals(2, game.currentPlayer);
        assertEquals(Color.RED, game.pcScoreView.getCurrentTextColor());
        TestSupport.idle(800 + 450);
        // Another 800 + 450 ms brings its first card, and 800 more its second.
        assertEquals("the computer's first pick", 2, game.flipState);
        TestSupport.idle(800);
        assertEquals("the computer's second pick", 1, game.flipState);
    }

    @Test
    public void computerTakesPairsItHasSeenAndTheGameEnds() {
        Vs_Komputer_Sulit_Activity game = againstComputer();
        ImageView[] cards = cards(game);
        int x = 0;
        int x2 = partner(game.cardValues, x, true);
        int y = partner(game.cardValues, x, false);
        int y2 = partner(game.cardValues, y, true);
        // Hiding every card except two pairs leaves the computer just enough to finish the game.
        for (int i = 0; i < 30; i++) {
            if (i != x && i != x2 && i != y && i != y2) {
                cards[i].setVisibility(View.INVISIBLE);
            }
        }
        // The computer has seen the two cards that the player will not turn.
        game.viewToValue.put(cards[x2], pair(game.cardValues[x2]));
        game.viewToValue.put(cards[y2], pair(game.cardValues[y2]));

        // The player's miss shows x and y. Together with the seeded x2 and y2, the computer knows
        // both pairs.
        turn(cards[x], cards[y]);
        // Each computer turn is given 1600 + 450 + 1000 + 900 = 3950 ms, so two turns take 7900
        // ms.
        TestSupport.idle(2 * (1600 + 450 + 1000 + 900));

        // Two pairs at 10 each give the computer 20.
        assertEquals(20, game.pcPoints);
        assertEquals("PC: 20", game.pcScoreView.getText().toString());
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\nAni 0\nPC: 20", shadowOf(end).getMessage().toString());
        click(end, DialogInterface.BUTTON_POSITIVE);
        // As in the two-player game, the positive button replays with the same name and the
        // negative button returns to the menu.
        assertEquals("Ani", TestSupport.next(Vs_Komputer_Sulit_Activity.class).getStringExtra("Nama Anda"));
        click(end, DialogInterface.BUTTON_NEGATIVE);
        TestSupport.next(Menu_Card.class);
    }
}
