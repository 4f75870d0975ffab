package a7;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/** An immutable map (Guava's ImmutableMap under the name the files use). */
public class b0_2<K, V> extends ForwardingMap<K, V> {
    public final Map<K, V> map;

    public b0_2(Map<K, V> map) {
        this.map = map;
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }

    /** Collects entries in order; c puts one, a builds the map. */
    public static class b_2<K, V> {
        public final ImmutableMap.Builder<K, V> builder = ImmutableMap.builder();

        public b_2<K, V> c(K key, V value) {
            builder.put(key, value);
            return this;
        }

        /** With throwIfDuplicateKeys a repeated key throws; otherwise the last value wins. */
        public b0_2<K, V> a(boolean throwIfDuplicateKeys) {
            return new b0_2<>(throwIfDuplicateKeys ? builder.buildOrThrow() : builder.buildKeepingLast());
        }
    }
}
