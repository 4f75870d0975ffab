package pages;

/** Page bindings; nothing calls them. */
public interface Page {
    interface Factory {
    }
}
