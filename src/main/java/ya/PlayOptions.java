package ya;

/** Play option bindings; nothing reads them. */
public interface PlayOptions {
    class Flag {
        public Flag(boolean on) {
        }
    }
}
