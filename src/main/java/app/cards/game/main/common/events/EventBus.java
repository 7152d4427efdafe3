/*
 * Keeps a list of handlers per event class and, on post, calls each one registered for the event's
 * exact runtime class, in registration order. Events of a subclass never reach handlers of the
 * superclass.
 */
package app.cards.game.main.common.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Hands each posted event to the handlers registered for its class.
 */
public class EventBus {
    public interface Handler<T> {
        void onEvent(T event);
    }

    public final Map<Class<?>, List<Handler<?>>> handlers = new HashMap<>();

    public <T> void register(Class<T> eventClass, Handler<T> handler) {
        if (!handlers.containsKey(eventClass)) {
            handlers.put(eventClass, new ArrayList<Handler<?>>());
        }
        // A handler registered twice is kept twice and called twice per post.
        handlers.get(eventClass).add(handler);
    }

    /** Posts the event. */
    @SuppressWarnings("unchecked")
    public void post(Object event) {
        List<Handler<?>> registered = handlers.get(event.getClass());
        if (registered != null) {
            // Iterates a copy, so a handler that registers more handlers during dispatch causes no
            // ConcurrentModificationException; the new handlers receive only later posts.
            for (Handler<?> handler : new ArrayList<>(registered)) {
                ((Handler<Object>) handler).onEvent(event);
            }
        }
    }
}
