package random;

import java.util.Random;

/** A roll that succeeds with the given percent. */
public final class Chance {
    static final Random RANDOM = new Random();

    private Chance() {
    }

    public static boolean roll(int percent) {
        return RANDOM.nextInt(100) < percent;
    }
}
