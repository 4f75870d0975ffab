/*
 * Each get returns a new IdentityTransform; InstanceHolder keeps one shared provider.
 */
package game.ui;

import javax.inject.Provider;

public final class IdentityTransformProvider implements Provider {
    @Override
    public Object get() {
        return new IdentityTransform();
    }

    public static final class InstanceHolder {
        public static final IdentityTransformProvider INSTANCE = new IdentityTransformProvider();
    }
}
