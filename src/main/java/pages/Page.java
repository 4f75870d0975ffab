package pages;

/** Page bindings; nothing calls them yet. */
public interface Page {
    interface Factory {
    }
}
