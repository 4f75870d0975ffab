package services;

/** The app's identity bindings; nothing reads them yet. */
public interface AppInfo {
    class Title {
        public Title(String name) {
        }
    }
}
