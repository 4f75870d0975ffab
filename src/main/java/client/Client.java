package client;

import solvotix.AsyncCallback;

/** Client bindings; nothing reads them. */
public interface Client {
    class Config {
        public Config(boolean enabled, AsyncCallback callback) {
        }
    }
}
