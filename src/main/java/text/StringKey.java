package text;

/** A text binding; nothing calls it. */
public interface StringKey {
}
