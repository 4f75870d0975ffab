package ui;

/** A boolean option binding; nothing reads it. */
public class BooleanOption {
    public BooleanOption(boolean value) {
    }
}
