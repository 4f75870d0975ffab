/*
 * Keeps the provider of localization bundles for toggles; the constructor rejects a null provider
 * through checkNotNull.
 */
package screen;

import javax.inject.Provider;

import solvotix.LocalizationBundle;

/** Makes toggles over the texts its provider gives. */
public final class ToggleFactory {
    public final Provider<LocalizationBundle> bundleProvider;

    public ToggleFactory(Provider<LocalizationBundle> bundleProvider) {
        this.bundleProvider = checkNotNull(bundleProvider, 1);
    }

    /**
     * Returns the instance itself, so a call can wrap an assignment; a null throws with the
     * argument's index.
     */
    public static <T> T checkNotNull(T instance, int argumentIndex) {
        if (instance == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return instance;
    }
}
