/*
 * Converts dp to pixels by the system display's density; 56 dp at density 2 gives 112.
 */
package app.cards.game.main.util;

import android.content.res.Resources;
import android.util.TypedValue;

public class DpUtils {
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }
}
