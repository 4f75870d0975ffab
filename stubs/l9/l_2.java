package l9;

/** Stand-in for Firebase's RemoteConfigComponent: hands out the default remote config. */
public final class l_2 {
    private final d_2 defaultConfig = new d_2();

    /** getDefault */
    public d_2 c() {
        return defaultConfig;
    }
}
