package app.cards.game.main.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.cards.game.main.common.Shared;

/**
 * The best stars, 0 to 3, won on each level of each theme, kept in preferences.
 */
public class ThemeScoreCalculator {
    public static SharedPreferences preferences() {
        return Shared.context.getSharedPreferences("theme_stars", Context.MODE_PRIVATE);
    }

    public static String key(int themeId, int level) {
        return "theme_" + themeId + "_level_" + level;
    }

    public static int starsFor(int themeId, int level) {
        return preferences().getInt(key(themeId, level), 0);
    }

    /** Keeps the new result only when it beats the stored one. */
    public static void save(int themeId, int level, int stars) {
        if (stars > starsFor(themeId, level)) {
            preferences().edit().putInt(key(themeId, level), stars).apply();
        }
    }
}
