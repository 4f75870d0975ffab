// Stand-in for FirebaseApp, the Firebase app registry: the default app and the components taken
// from it (the remote config, the promotion flags and Firebase Dynamic Links).
package com.google.firebase;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Map;

import promo.PromoFlags;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    /** The app's components. */
    public final ComponentContainer componentRuntime = new ComponentContainer() {
        private final Map<Class<?>, Object> components = Map.of(
                RemoteConfigComponent.class, new RemoteConfigComponent(),
                PromoFlags.class, new PromoFlags(),
                FirebaseDynamicLinks.class, new FirebaseDynamicLinks());

        @Override
        public <T> T get(Class<T> anInterface) {
            return anInterface.cast(components.get(anInterface));
        }
    };

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }

    /** checkNotDeleted: nothing deletes the app here. */
    public void checkNotDeleted() {
    }
}
