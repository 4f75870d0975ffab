package bundles;

import java.util.List;

/** The names of the text bundles to load. */
public class BundleSource {
    public BundleSource(List<String> names, int flags) {
    }
}
