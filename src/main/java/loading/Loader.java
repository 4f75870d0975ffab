package loading;

/** A loader binding; nothing calls it. */
public interface Loader {
}
