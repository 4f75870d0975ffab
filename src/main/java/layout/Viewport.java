package layout;

/** Viewport bindings; nothing reads them yet. */
public interface Viewport {
    interface Config {
    }
}
