package transitions;

/** What a panel transition carries to the next panel. */
public class TransitionData {
}
