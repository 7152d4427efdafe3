package app.cards.game.main.common.events;

import app.cards.game.main.model.ThemeConfig;

/**
 * Posted when a theme is tapped on the theme picker.
 */
public class ThemeChosenEvent {
    public final ThemeConfig themeConfig;

    public ThemeChosenEvent(ThemeConfig themeConfig) {
        this.themeConfig = themeConfig;
    }
}
