package focus;

/** An actor that the keyboard or gamepad focus can reach. */
public interface Focusable {
    void onFocusGained();

    void onFocusLost();
}
