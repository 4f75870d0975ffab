package assets;

import java.util.List;

/** The assets the launcher copies to internal storage at every start. */
public class AssetList {
    public final List<String> names;

    public AssetList(List<String> names) {
        this.names = names;
    }
}
