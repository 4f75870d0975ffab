package display;

/** A scale binding; nothing reads it yet. */
public class ScaleFactor {
    public ScaleFactor(float scale) {
    }
}
