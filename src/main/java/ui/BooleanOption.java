package ui;

/** A boolean option binding; nothing reads it yet. */
public class BooleanOption {
    public BooleanOption(boolean value) {
    }
}
