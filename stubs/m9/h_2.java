package m9;

import l9.j_2;

/**
 * Stand-in for Firebase's FirebaseRemoteConfigValueImpl for a key that holds no value: source 0
 * (static), read as false and 0 like Firebase's static defaults.
 */
public final class h_2 implements j_2 {
    /** source: 0 static, 1 default, 2 remote */
    public final int b;

    public h_2(int source) {
        this.b = source;
    }

    @Override
    public long a() {
        return 0L;
    }

    @Override
    public boolean b() {
        return false;
    }
}
