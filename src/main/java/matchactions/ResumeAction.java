package matchactions;

/** An online update was applied to the current game; the game view shows again. */
public class ResumeAction {
}
