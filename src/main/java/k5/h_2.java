package k5;

/** Unchecked exception for a broken internal state. */
public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
