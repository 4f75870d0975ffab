package text;

/** A text binding; nothing calls it yet. */
public interface StringKey {
}
