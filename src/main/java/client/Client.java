package client;

import solvotix.AsyncCallback;

/** Client bindings; nothing reads them yet. */
public interface Client {
    class Config {
        public Config(boolean enabled, AsyncCallback callback) {
        }
    }
}
