package ya;

/** Play option bindings; nothing reads them yet. */
public interface PlayOptions {
    class Flag {
        public Flag(boolean on) {
        }
    }
}
