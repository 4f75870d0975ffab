package layout;

/** Viewport bindings; nothing reads them. */
public interface Viewport {
    interface Config {
    }
}
