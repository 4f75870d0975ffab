/*
 * Only a lower bound is given; max is Integer.MAX_VALUE, leaving the range open above.
 */
package game.ui;

public final class Range {
    public final int min;
    public final int max;

    public Range(int min) {
        this.min = min;
        this.max = Integer.MAX_VALUE;
    }
}
