package app.cards.game.main.common;

import android.content.Context;

import app.cards.game.main.common.events.EventBus;

/**
 * The card game's shared state: the context its screens inflate with and look drawables up in,
 * and its event bus. MainCard sets both when it opens.
 */
public class Shared {
    public static Context context;

    public static EventBus eventBus = new EventBus();
}
