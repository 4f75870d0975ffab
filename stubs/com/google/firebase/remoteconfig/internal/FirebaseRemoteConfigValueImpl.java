package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * Stand-in for Firebase's FirebaseRemoteConfigValueImpl for a key that holds no value: source 0
 * (static), read as false and 0 like Firebase's static defaults.
 */
public final class FirebaseRemoteConfigValueImpl implements FirebaseRemoteConfigValue {
    /** 0 static, 1 default, 2 remote */
    public final int source;

    public FirebaseRemoteConfigValueImpl(int source) {
        this.source = source;
    }

    @Override
    public long asLong() {
        return 0L;
    }

    @Override
    public boolean asBoolean() {
        return false;
    }
}
