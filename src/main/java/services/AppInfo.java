package services;

/** The app's identity bindings; nothing reads them. */
public interface AppInfo {
    class Title {
        public Title(String name) {
        }
    }
}
