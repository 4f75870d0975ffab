package com.google.firebase.remoteconfig;

/** Stand-in for Firebase's RemoteConfigComponent: hands out the default remote config. */
public final class RemoteConfigComponent {
    private final FirebaseRemoteConfig defaultConfig = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig getDefault() {
        return defaultConfig;
    }
}
