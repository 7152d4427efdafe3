/*
 * Runs the solo card game on one shared event bus. onCreate points Shared at this activity and
 * registers two handlers, so a start event shows the theme picker and a theme choice opens the
 * level list. A level pick deals a shuffled grid of face-down pairs and starts a countdown. Taps
 * turn cards two at a time, and matched pairs vanish. Clearing the board first stores stars per
 * theme and level, while running out of time does not. Both outcomes end in a dialog that returns
 * to the picker.
 */
package dalvevan.com.buah.Kartu;

import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.cards.game.main.common.Shared;
import app.cards.game.main.common.events.EventBus;
import app.cards.game.main.common.events.StartGameEvent;
import app.cards.game.main.common.events.ThemeChosenEvent;
import app.cards.game.main.data.ThemeScoreCalculator;
import app.cards.game.main.model.ThemeConfig;
import app.cards.game.main.util.DpUtils;
import app.screen.MenuFragment;
import app.screen.ThemeSelectFragment;
import app.timer.FontLoader;
import app.timer.TimerManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dalvevan.com.buah.R;

/**
 * Solo memory game: the menu, then the theme picker, then a level of the chosen theme played
 * against the clock. The stars a level earns are kept and shown on the picker.
 */
@SuppressWarnings("deprecation")
public class MainCard extends AppCompatActivity {

    /** Pairs on the board for levels 1 to 6. */
    public static final int[] PAIRS = {3, 6, 8, 10, 12, 15};
    /**
     * Level 1's three pairs get 30 s and level 6's fifteen pairs get 150 s.
     */
    public static final long MILLIS_PER_PAIR = 10000;

    public ImageView background;
    public View board;
    public GridLayout grid;
    public TextView timeView;
    /**
     * Runs the 600 ms pause between a second card and its check; it is cleared whenever a level
     * ends or the screen is destroyed.
     */
    public final Handler handler = new Handler();

    public ThemeConfig theme;
    public int level;
    /** The face-up card waiting for its pair, or null. */
    public ImageView firstCard;
    /** True while two turned cards wait to vanish or turn back. */
    public boolean busy;
    /**
     * Starts at the level's pair count and drops by one per match; reaching zero calls win.
     */
    public int pairsLeft;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_card);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        background = (ImageView) findViewById(R.id.background);
        board = findViewById(R.id.board);
        grid = (GridLayout) findViewById(R.id.grid);
        timeView = (TextView) findViewById(R.id.time);
        FontLoader.applyTypeface(this, new TextView[]{timeView}, FontLoader.FontFace.GROBOLD);

        // A fresh bus each time, so handlers from an earlier MainCard never see this screen's
        // events. Both handlers are registered before the menu is shown, so its events always find
        // them.
        Shared.context = this;
        Shared.eventBus = new EventBus();
        Shared.eventBus.register(StartGameEvent.class, new EventBus.Handler<StartGameEvent>() {
            @Override
            public void onEvent(StartGameEvent event) {
                show(new ThemeSelectFragment());
            }
        });
        Shared.eventBus.register(ThemeChosenEvent.class, new EventBus.Handler<ThemeChosenEvent>() {
            @Override
            public void onEvent(ThemeChosenEvent event) {
                chooseLevel(event.themeConfig);
            }
        });
        show(new MenuFragment());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending card check and cancels the countdown, so neither a match nor onFinish
        // acts after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        if (TimerManager.currentTimer != null) {
            TimerManager.currentTimer.cancel();
        }
    }

    /** Hides the board and shows the fragment on the default background. */
    public void show(Fragment fragment) {
        board.setVisibility(View.GONE);
        background.setImageResource(R.drawable.background);
        getFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Lists levels 1 to 6 with the stars each has earned; a pick plays that level. */
    public void chooseLevel(final ThemeConfig themeConfig) {
        String[] levels = new String[PAIRS.length];
        for (int l = 1; l <= PAIRS.length; l++) {
            int stars = ThemeScoreCalculator.starsFor(themeConfig.themeId, l);
            // Stars run from 0 to 3, as ThemeScoreCalculator keeps them; with 2, the two
            // substrings give "★★" plus "☆", i.e. "★★☆".
            levels[l - 1] = "Level " + l + "  " + "★★★".substring(0, stars) + "☆☆☆".substring(stars);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Pilih level");
        dialog.setItems(levels, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // List positions start at 0 and levels at 1, so the first item plays level 1.
                play(themeConfig, which + 1);
            }
        });
        dialog.show();
    }

    /** Deals the level's pairs face down on the theme's background and starts the clock. */
    public void play(ThemeConfig themeConfig, int level) {
        this.theme = themeConfig;
        this.level = level;
        Fragment current = getFragmentManager().findFragmentById(R.id.fragment_container);
        if (current != null) {
            getFragmentManager().beginTransaction().remove(current).commit();
        }
        background.setImageResource(drawableId(themeConfig.backgroundImage));

        // The theme needs at least PAIRS[level - 1] pictures, or subList throws. Copying first
        // leaves the theme's own list in its order.
        int pairs = PAIRS[level - 1];
        List<String> pictures = new ArrayList<String>(themeConfig.imagePaths);
        Collections.shuffle(pictures);
        List<String> cards = new ArrayList<String>();
        for (String picture : pictures.subList(0, pairs)) {
            cards.add(picture);
            cards.add(picture);
        }
        // Each chosen picture goes in twice, then the whole deck is shuffled, so a pair can land
        // anywhere.
        Collections.shuffle(cards);

        grid.removeAllViews();
        // Gives a near-square layout: 6 cards give ceil(2.45) = 3 columns, 16 give 4, and 30 give
        // 6 columns by 5 rows.
        grid.setColumnCount((int) Math.ceil(Math.sqrt(cards.size())));
        int size = (int) DpUtils.dpToPx(56);
        for (String picture : cards) {
            final ImageView card = new ImageView(this);
            card.setImageResource(R.drawable.card);
            // The tag holds the face drawable's id; turn shows it and compares tags to find a
            // pair.
            card.setTag(drawableId(picture));
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    turn(card);
                }
            });
            grid.addView(card, size, size);
        }
        // Clears turn state left from any earlier level before the board appears.
        firstCard = null;
        busy = false;
        pairsLeft = pairs;
        board.setVisibility(View.VISIBLE);

        TimerManager.getInstance().startTimer(pairs * MILLIS_PER_PAIR, 1000, new TimerManager.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so 29001 ms left shows 30 and 1 ms shows 1.
                timeView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                timeView.setText("0");
                endLevel("Waktu habis!");
            }
        });
    }

    /** Turns a card face up; the second card of a turn decides, after a short pause. */
    public void turn(final ImageView card) {
        // Ignores taps during the 600 ms pause and a second tap on the card already face up.
        if (busy || card == firstCard) {
            return;
        }
        card.setImageResource((Integer) card.getTag());
        if (firstCard == null) {
            firstCard = card;
            return;
        }
        // Clears firstCard and sets busy before the delay, so no third card turns until this pair
        // is checked.
        final ImageView first = firstCard;
        firstCard = null;
        busy = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                busy = false;
                // Equal drawable ids mean a pair. INVISIBLE rather than GONE keeps the other cards
                // in their grid cells.
                if (first.getTag().equals(card.getTag())) {
                    first.setVisibility(View.INVISIBLE);
                    card.setVisibility(View.INVISIBLE);
                    pairsLeft--;
                    if (pairsLeft == 0) {
                        win();
                    }
                } else {
                    first.setImageResource(R.drawable.card);
                    card.setImageResource(R.drawable.card);
                }
            }
        }, 600);
    }

    /** Stops the clock and gives 3, 2 or 1 stars for at least two thirds, one third or less of the time left. */
    public void win() {
        TimerManager.ListenerTimer timer = TimerManager.currentTimer;
        long left = timer.getTimeLeft();
        timer.cancel();
        // With a total of 30000 ms, 20000 left gives 60000 >= 60000, three stars; 10000 left gives
        // 30000 >= 30000, two stars; 9000 left gives one star.
        int stars = left * 3 >= timer.total * 2 ? 3 : left * 3 >= timer.total ? 2 : 1;
        // save keeps only a better result, so a weaker replay never lowers the stars the picker
        // shows.
        ThemeScoreCalculator.save(theme.themeId, level, stars);
        endLevel("Selamat! Kamu mendapat " + stars + " bintang.");
    }

    /** Ends the level with a message whose OK returns to the theme picker. */
    public void endLevel(String message) {
        // Drops a pending card check, so it cannot turn cards or call win once the message is up.
        handler.removeCallbacksAndMessages(null);
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Level " + level);
        dialog.setMessage(message);
        // Back cannot dismiss it, so OK is the only way on, and it always leads to the theme
        // picker.
        dialog.setCancelable(false);
        dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                show(new ThemeSelectFragment());
            }
        });
        dialog.show();
    }

    public int drawableId(String path) {
        return getResources().getIdentifier(path.replace("drawable://", ""), "drawable", getPackageName());
    }
}
