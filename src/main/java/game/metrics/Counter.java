package game.metrics;

/** How many entries the preview has room for. */
public class Counter {
    public final int available;

    public Counter(int available) {
        this.available = available;
    }

    public int getAvailable() {
        return available;
    }
}
