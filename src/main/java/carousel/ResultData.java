package carousel;

/** The results the avatar chooser shows (a player's record). */
public interface ResultData {
}
