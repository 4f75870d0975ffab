package themes;

/** The board theme kinds the theme screen lists entries for. */
public enum ThemeTypes implements ThemeType {
    DEFAULT, WOOD, GLASS, STONE, BAMBOO
}
