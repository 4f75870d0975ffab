package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings, built with the builder's defaults. */
public final class FirebaseRemoteConfigSettings {
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    public static final class Builder {
    }
}
