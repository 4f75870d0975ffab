package core;

/** The app's side of the online game server. */
public class BackendAdapter<T> {
    public final Backend backend;

    public BackendAdapter(Backend backend) {
        this.backend = backend;
    }
}
