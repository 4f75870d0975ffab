package ranks;

/** A player rank, held until a number of wins. */
public class Rank {
    public final String name;

    /** The wins that end this rank. */
    public final int threshold;

    public Rank(String name, int threshold) {
        this.name = name;
        this.threshold = threshold;
    }
}
