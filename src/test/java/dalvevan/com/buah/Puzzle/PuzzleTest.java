/*
 * Tests the puzzle screens, which pass picture, difficulty and shuffle choice to each other as the
 * intent extras built in play. The menu sends difficulty and the random box to the picker, and the
 * picker adds the picture and starts IntentPuzzle. A solved puzzle starts the win screen, which
 * leads to IntentProgression. That screen records a win for the picture and difficulty it receives
 * in a 30-character file of 0s and 1s. The solve helper swaps tiles with taps until each cell
 * holds its own tile, so the tests reach the win screen as a player would.
 */
package dalvevan.com.buah.Puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import dalvevan.com.buah.R;
import dalvevan.com.buah.TestSupport;

/** Puzzle menu, picker, game, win screen and the saved progress. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    Application app;

    @Before
    public void setUp() {
        app = TestSupport.app();
    }

    /**
     * Extra keys must match what the puzzle activities read.
     */
    static Intent play(int image, int difficulty, boolean random) {
        return new Intent().putExtra("IMAGE", image).putExtra("DIFFICULTE", difficulty).putExtra("ALEATOIRE", random);
    }

    IntentPuzzle game(int image, int difficulty, boolean random) {
        Intent intent = play(image, difficulty, random).setClass(app, IntentPuzzle.class);
        return Robolectric.buildActivity(IntentPuzzle.class, intent).setup().get();
    }

    IntentProgression progress(Intent intent) {
        return Robolectric.buildActivity(IntentProgression.class, intent.setClass(app, IntentProgression.class)).setup().get();
    }

    /**
     * Reads the whole progress file back as text for exact comparison.
     */
    String progressFile() throws IOException {
        try (FileInputStream in = app.openFileInput("progression.txt")) {
            return new String(in.readAllBytes());
        }
    }

    /**
     * An empty slot reads 0, and a ticked one reads its drawable's resource id.
     */
    static int tick(IntentProgression screen, int id) {
        ImageView slot = (ImageView) screen.findViewById(id);
        return slot.getDrawable() == null ? 0 : shadowOf(slot.getDrawable()).getCreatedFromResId();
    }

    /** Puts each cell's own tile there with two taps, as a player would. */
    static void solve(IntentPuzzle game) {
        for (int cell = 0; cell < game.pieces.size(); cell++) {
            // Earlier cells are already in place, so the wanted tile always lies further along and
            // the forward scan finds it.
            if (game.pieces.get(cell).index != cell) {
                int from = cell;
                while (game.pieces.get(from).index != cell) {
                    from++;
                }
                // The first tap selects the cell and the second swaps it with the found tile. For
                // example, with the 3×3 reversed board, cell 0 holds tile 8 and tile 0 sits in
                // cell 8, so one swap places both.
                game.cases[cell].performClick();
                game.cases[from].performClick();
            }
        }
    }

    @Test
    public void menuAndPickerPassDifficultyRandomAndPicture() {
        MainPuzzle menu = Robolectric.buildActivity(MainPuzzle.class).setup().get();
        // With the random box left unchecked, sulit sends difficulty 2 and no shuffle.
        menu.sulitImage.performClick();
        Intent medium = TestSupport.next(IntentChoixPuzzle.class);
        assertEquals(2, medium.getIntExtra("DIFFICULTE", 0));
        assertFalse(medium.getBooleanExtra("ALEATOIRE", true));

        ((CheckBox) menu.findViewById(R.id.acak)).setChecked(true);
        // Checking the random box first makes the following choices carry random = true.
        menu.mudahImage.performClick();
        assertEquals(1, TestSupport.next(IntentChoixPuzzle.class).getIntExtra("DIFFICULTE", 0));
        menu.sangatSulitImage.performClick();
        Intent hard = TestSupport.next(IntentChoixPuzzle.class);
        assertEquals(3, hard.getIntExtra("DIFFICULTE", 0));
        assertTrue(hard.getBooleanExtra("ALEATOIRE", false));

        menu.hasilButton.performClick();
        TestSupport.next(IntentProgression.class);

        IntentChoixPuzzle picker = Robolectric.buildActivity(IntentChoixPuzzle.class, hard).setup().get();
        // btn4 picks no7_manggis while keeping the difficulty and random flag it was opened with.
        picker.findViewById(R.id.btn4).performClick();
        Intent game = TestSupport.next(IntentPuzzle.class);
        assertEquals(R.drawable.no7_manggis, game.getIntExtra("IMAGE", 0));
        assertEquals(3, game.getIntExtra("DIFFICULTE", 0));
        assertTrue(game.getBooleanExtra("ALEATOIRE", false));
    }

    @Test
    public void solvedPuzzleOpensTheWinScreenWhichTicksItsProgressSlot() throws IOException {
        IntentPuzzle game = game(R.drawable.no3_pepaya, 1, false);
        GridLayout grid = (GridLayout) game.findViewById(R.id.grille);
        // Difficulty 1 makes a 3×3 grid of 9 cells.
        assertEquals(3, grid.getColumnCount());
        assertEquals(9, grid.getChildCount());
        for (int cell = 0; cell < 9; cell++) {
            // Without shuffling, the tiles start reversed, so cell c holds tile 8 − c.
            assertEquals(8 - cell, game.pieces.get(cell).index);
        }
        // At this difficulty each tile bitmap is 50 px wide.
        assertEquals(50, game.pieces.get(0).bitmap.getWidth());

        // The reversed board needs four swaps (cells 0–3 with 8–5), and cell 4 is already correct.
        solve(game);
        assertTrue(game.isFinishing());
        Intent won = TestSupport.next(IntentPartieGagne.class);
        assertEquals(R.drawable.no3_pepaya, won.getIntExtra("IMAGE", 0));
        assertEquals(1, won.getIntExtra("DIFFICULTE", 0));

        IntentPartieGagne winScreen = Robolectric.buildActivity(IntentPartieGagne.class, won).setup().get();
        // The win screen vibrates and plays its sound as soon as it is set up.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
        assertTrue(winScreen.mediaPlayer.isPlaying());
        winScreen.findViewById(R.id.hasil2).performClick();
        IntentProgression screen = progress(TestSupport.next(IntentProgression.class));

        assertEquals(R.drawable.vrai, tick(screen, R.id.facileMer));
        assertEquals(0, tick(screen, R.id.moyenMer));
        // The pepaya win at difficulty 1 sets character 3. The other 29 stay 0.
        assertEquals("000100000000000000000000000000", progressFile());
    }

    @Test
    public void progressKeepsEarlierWinsAndResetsABrokenFile() throws IOException {
        // Opening the progress screen directly with win extras records the win without playing the
        // game.
        progress(play(R.drawable.no3_pepaya, 1, false));
        IntentProgression screen = progress(play(R.drawable.no18_jeruk, 3, false));
        assertEquals(R.drawable.vrai, tick(screen, R.id.facileMer));
        assertEquals(R.drawable.vrai, tick(screen, R.id.sgt_sulitfamily1));
        // The hard jeruk win sets the last character (index 29) and keeps the earlier 1 at index
        // 3.
        assertEquals("000100000000000000000000000001", progressFile());

        try (FileOutputStream out = app.openFileOutput("progression.txt", Context.MODE_PRIVATE)) {
            // A short file with a non-digit makes the next opening reset the progress to 30 zeros.
            out.write("0001x".getBytes());
        }
        // An intent with no extras records nothing new.
        screen = progress(new Intent());
        assertEquals(0, tick(screen, R.id.facileMer));
        assertEquals("000000000000000000000000000000", progressFile());
    }

    @Test
    public void randomHardPuzzleIsFiveByFiveAndNotAlreadySolved() {
        IntentPuzzle game = game(R.drawable.no18_jeruk, 3, true);
        // Difficulty 3 makes a 5×5 grid.
        assertEquals(5, ((GridLayout) game.findViewById(R.id.grille)).getColumnCount());
        assertEquals(25, game.pieces.size());
        // A shuffled board must not start out solved.
        assertFalse(game.isSolved());
        solve(game);
        assertEquals(3, TestSupport.next(IntentPartieGagne.class).getIntExtra("DIFFICULTE", 0));
    }

    @Test
    public void tapOnTheSelectedTileClearsItAndOnAnotherSwapsThem() {
        // Difficulty 2 gives 16 reversed tiles, so cell 0 holds tile 15.
        IntentPuzzle game = game(R.drawable.no1_pir, 2, false);
        game.cases[0].performClick();
        assertTrue(game.pieces.get(0).selected);
        // Tapping the selected cell again clears the selection without moving anything.
        game.cases[0].performClick();
        assertFalse(game.pieces.get(0).selected);
        assertEquals(15, game.pieces.get(0).index);

        game.cases[0].performClick();
        // Selecting cell 0 and then tapping cell 15 swaps their tiles, which puts both in place
        // and clears the selection.
        game.cases[15].performClick();
        assertEquals(0, game.pieces.get(0).index);
        assertEquals(15, game.pieces.get(15).index);
        assertFalse(game.pieces.get(15).selected);
        // The other 14 cells are still wrong, so no win screen starts.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
