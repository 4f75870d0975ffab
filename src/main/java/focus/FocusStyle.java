package focus;

/** How focus is shown: with a gamepad connected the focused actor gets a frame. */
public final class FocusStyle {
    public static boolean controllerMode;

    private FocusStyle() {
    }
}
