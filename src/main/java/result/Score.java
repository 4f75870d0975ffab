package result;

/** A score that can go with a shared message. */
public class Score {
}
