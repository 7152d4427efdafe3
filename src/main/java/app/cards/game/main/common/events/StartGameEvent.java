package app.cards.game.main.common.events;

/**
 * Posted when the menu's start button has played its exit animation.
 */
public class StartGameEvent {
}
