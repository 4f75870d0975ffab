package loading;

/** A loader binding; nothing calls it yet. */
public interface Loader {
}
