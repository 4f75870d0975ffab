package toolbar;

/** A toolbar binding; nothing calls it yet. */
public interface Toolbar {
}
