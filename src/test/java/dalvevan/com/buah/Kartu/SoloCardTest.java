/*
 * Drives the solo memory game in MainCard under Robolectric, stepping the main looper by hand so
 * that the level clock only moves when a test idles it. Setup opens the game, keeps the menu
 * fragment and presses start, which brings up the theme picker. The play helper taps a theme and
 * picks a level from the dialog that opens. The card helpers then flip pairs by their tags, and
 * closeEndDialog checks the closing message and expects a return to the picker. The tests cover
 * dealing and matching, stars earned from the time left, the best score kept per level, a timeout,
 * and the clock stopping once the activity is destroyed.
 */
package dalvevan.com.buah.Kartu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.cards.game.main.data.ThemeScoreCalculator;
import app.screen.MenuFragment;
import app.screen.ThemeSelectFragment;
import dalvevan.com.buah.R;
import dalvevan.com.buah.TestSupport;

/** Solo memory game: menu, theme picker, levels against the clock and the stars they keep. */
@RunWith(RobolectricTestRunner.class)
public class SoloCardTest {
    /**
     * Kept as a field so a test can pause, stop and destroy the activity on its own.
     */
    ActivityController<MainCard> controller;
    MainCard game;
    MenuFragment menu;

    @Before
    public void setUp() {
        // This must run before the activity is built, because it pauses animation frames,
        // registers the app's sounds and makes the music service bindable.
        TestSupport.app();
        controller = Robolectric.buildActivity(MainCard.class).setup();
        game = controller.get();
        TestSupport.idle(100);
        // The menu is fetched before start is pressed, because the container holds the theme
        // picker afterwards (the first test checks this).
        menu = (MenuFragment) game.getFragmentManager().findFragmentById(R.id.fragment_container);
        game.findViewById(R.id.start_game_button).performClick();
        // Gives the switch to the picker time to run before a test looks at the container.
        TestSupport.idle(400);
    }

    /** Taps a theme on the picker and the level in the list. */
    void play(int container, int level) {
        game.findViewById(container).performClick();
        AlertDialog levels = ShadowAlertDialog.getLatestAlertDialog();
        // Dialog items count from zero, so level 1 is item 0.
        shadowOf(levels).clickOnItem(level - 1);
        TestSupport.idle(100);
    }

    List<ImageView> cards() {
        List<ImageView> cards = new ArrayList<>();
        // Cards come back in grid child order, which the first test relies on when it calls the
        // first child "first".
        for (int i = 0; i < game.grid.getChildCount(); i++) {
            cards.add((ImageView) game.grid.getChildAt(i));
        }
        return cards;
    }

    void tap(ImageView first, ImageView second) {
        first.performClick();
        second.performClick();
        // 700 ms is enough for a missed pair to turn back or a matched pair to vanish before the
        // next tap.
        TestSupport.idle(700);
    }

    /** Finds every pair, one after the other. */
    void clearBoard() {
        for (ImageView card : cards()) {
            for (ImageView other : cards()) {
                // Only the outer card's visibility is checked, because a matched pair vanishes
                // together, so a visible card's partner is still showing. Tags hold the face
                // drawable id, so equal tags mark a pair.
                if (card != other && card.getVisibility() == View.VISIBLE && card.getTag().equals(other.getTag())) {
                    tap(card, other);
                }
            }
        }
    }

    void closeEndDialog(String message) {
        AlertDialog end = ShadowAlertDialog.getLatestAlertDialog();
        // getMessage returns a CharSequence, so it is turned into a String before comparing.
        assertEquals(message, shadowOf(end).getMessage().toString());
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle(100);
        assertTrue(game.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof ThemeSelectFragment);
    }

    @Test
    public void levelOneDealsSixCardsAndPairsVanishWhileMissesTurnBack() {
        assertTrue(game.getFragmentManager().findFragmentById(R.id.fragment_container) instanceof ThemeSelectFragment);
        // The picker must have stopped the menu's repeating animators once the menu is no longer
        // in the container.
        assertFalse("the left menu's endless animations stop", menu.startButtonLightsRotationAnimator.isStarted() || menu.tooltipScaleAnimatorSet.isStarted());
        play(R.id.theme_monsters_container, 1);
        assertEquals(View.VISIBLE, game.board.getVisibility());
        List<ImageView> cards = cards();
        assertEquals(6, cards.size());
        // Level 1 starts its countdown at 30.
        assertEquals("30", game.timeView.getText().toString());

        ImageView first = cards.get(0);
        ImageView miss = null;
        ImageView match = null;
        // Scans the other five cards. The card sharing first's tag is its pair, and the last card
        // that differs becomes the miss.
        for (ImageView card : cards.subList(1, 6)) {
            if (card.getTag().equals(first.getTag())) {
                match = card;
            } else {
                miss = card;
            }
        }
        tap(first, miss);
        assertEquals(R.drawable.card, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.card, shadowOf(miss.getDrawable()).getCreatedFromResId());

        first.performClick();
        // One tap shows the face, and its resource id equals the card's tag.
        assertEquals(first.getTag(), shadowOf(first.getDrawable()).getCreatedFromResId());
        match.performClick();
        TestSupport.idle(700);
        // The matched pair is hidden while the missed card stays on the board.
        assertEquals(View.INVISIBLE, first.getVisibility());
        assertEquals(View.INVISIBLE, match.getVisibility());
        assertEquals(View.VISIBLE, miss.getVisibility());
    }

    @Test
    public void starsFollowTheTimeLeftKeepTheBestAndShowOnThePicker() {
        play(R.id.theme_animals_container, 1);
        clearBoard();
        // A board cleared straight away leaves most of the 30 s, which gives 3 stars.
        closeEndDialog("Selamat! Kamu mendapat 3 bintang.");
        // The calculator takes the theme first and then the level; animals are 1 here and emoji
        // are 3 in the last test.
        assertEquals(3, ThemeScoreCalculator.starsFor(1, 1));
        // After only level 1, the picker's animals image has no drawable. After level 2 it shows
        // the one-star image.
        assertNull(((ImageView) game.findViewById(R.id.theme_animals)).getDrawable());

        play(R.id.theme_animals_container, 2);
        assertEquals(12, cards().size());
        clearBoard();
        closeEndDialog("Selamat! Kamu mendapat 3 bintang.");
        ImageView stars = (ImageView) game.findViewById(R.id.theme_animals);
        assertEquals(R.drawable.animals_theme_star_1, shadowOf(stars.getDrawable()).getCreatedFromResId());

        play(R.id.theme_animals_container, 1);
        // 12000 ms of waiting plus 3 matching taps of 700 ms uses about 14.1 s, which leaves about
        // 15.9 s and earns 2 stars.
        TestSupport.idle(12000);
        clearBoard();
        closeEndDialog("Selamat! Kamu mendapat 2 bintang.");
        play(R.id.theme_animals_container, 1);
        // 25000 + 2100 ms leaves about 2.9 s, which earns 1 star.
        TestSupport.idle(25000);
        clearBoard();
        closeEndDialog("Selamat! Kamu mendapat 1 bintang.");
        // The stored result stays at 3 because only the best score is kept.
        assertEquals(3, ThemeScoreCalculator.starsFor(1, 1));
    }

    @Test
    public void clockRunningOutEndsTheLevelWithoutStarsAndLeavingStopsIt() {
        play(R.id.theme_emoji_container, 1);
        // 30100 ms passes the 30 s clock, so the level runs out.
        TestSupport.idle(30100);
        assertEquals("0", game.timeView.getText().toString());
        closeEndDialog("Waktu habis!");
        // A timed-out level stores 0 stars.
        assertEquals(0, ThemeScoreCalculator.starsFor(3, 1));

        play(R.id.theme_emoji_container, 1);
        // The level list is still the latest dialog. If no new dialog appears after 31 s with the
        // activity destroyed, then the clock stopped and no time-up dialog was shown.
        AlertDialog levels = ShadowAlertDialog.getLatestAlertDialog();
        controller.pause().stop().destroy();
        TestSupport.idle(31000);
        assertEquals(levels, ShadowAlertDialog.getLatestAlertDialog());
    }
}
