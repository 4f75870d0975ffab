package a7;

import com.google.common.collect.BiMap;
import com.google.common.collect.ForwardingMap;

import java.util.Map;

/** A map that is also looked up from its values (a Guava BiMap under the name the files use). */
public class d_2<K, V> extends ForwardingMap<K, V> {
    public final BiMap<K, V> map;

    public d_2(BiMap<K, V> map) {
        this.map = map;
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }
}
