package app.cards.game.main.model;

import java.util.List;

/**
 * A card theme: its id, its background and its pictures, as "drawable://name" strings.
 */
public class ThemeConfig {
    public int themeId;
    public String backgroundImage;
    public List<String> imagePaths;
}
