package l9;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings, built with the builder's defaults. */
public final class i_2 {
    public i_2(b_2 builder, Object unused) {
    }

    /** Its Builder. */
    public static final class b_2 {
    }
}
