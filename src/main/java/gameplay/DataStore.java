package gameplay;

/** A data binding; nothing calls it yet. */
public interface DataStore {
}
