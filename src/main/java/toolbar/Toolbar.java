package toolbar;

/** A toolbar binding; nothing calls it. */
public interface Toolbar {
}
