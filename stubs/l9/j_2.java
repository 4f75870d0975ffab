package l9;

/** Stand-in for Firebase's FirebaseRemoteConfigValue. */
public interface j_2 {
    /** asLong */
    long a();

    /** asBoolean */
    boolean b();
}
