package assets;

import java.util.Locale;

import bundles.BundleSource;

/** The localized texts of the named bundles; nothing reads them. */
public class TextBundle {
    public TextBundle(BundleSource source, AssetLoader loader, Locale locale) {
    }
}
