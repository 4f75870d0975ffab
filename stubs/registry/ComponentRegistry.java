// Stand-in for FirebaseApp, the Firebase app registry: the default app and the components the
// launcher takes from it (the promotion flags and the dynamic-link processor).
package registry;

import deeplink.DeepLinkProcessor;

import java.util.Map;

import promo.PromoFlags;

public class ComponentRegistry {
    private static final ComponentRegistry INSTANCE = new ComponentRegistry();

    public final Map<Class<?>, Object> components =
            Map.of(PromoFlags.class, new PromoFlags(), DeepLinkProcessor.class, new DeepLinkProcessor());

    public static ComponentRegistry getInstance() {
        return INSTANCE;
    }

    /** checkNotDeleted(): nothing deletes the app here. */
    public void ensureAlive() {
    }
}
