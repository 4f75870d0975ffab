package ranks;

/** A player rank, reached by a number of wins. */
public class Rank {
    public final String name;

    public Rank(String name) {
        this.name = name;
    }
}
