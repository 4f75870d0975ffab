package themes;

/** A kind of board theme (ThemeTypes names them). */
public interface ThemeType {
}
