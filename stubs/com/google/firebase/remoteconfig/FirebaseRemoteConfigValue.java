package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigValue. */
public interface FirebaseRemoteConfigValue {
    long asLong();

    boolean asBoolean();
}
