package e.c.b.b.c.r;

import android.content.Context;
import android.util.Log;

import app.cards.game.main.common.events.EventBus;

/**
 * The card game's shared state: the context its screens inflate with and look drawables up in,
 * and its event bus. MainCard sets both when it opens.
 */
public class b {
    public static Context i;

    public static EventBus l = new EventBus();

    /** Logs an error. */
    public static void y2(String message, Throwable error) {
        Log.e("buah", message, error);
    }
}
