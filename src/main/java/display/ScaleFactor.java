package display;

/** A scale binding; nothing reads it. */
public class ScaleFactor {
    public ScaleFactor(float scale) {
    }
}
