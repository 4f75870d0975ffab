package gameplay;

/** A data binding; nothing calls it. */
public interface DataStore {
}
