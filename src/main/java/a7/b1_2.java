package a7;

import com.google.common.collect.ImmutableMap;

/** An immutable map held in a table; u is the empty one. */
public final class b1_2<K, V> extends b0_2<K, V> {
    public static final b1_2<Object, Object> u = new b1_2<>(ImmutableMap.of());

    public b1_2(ImmutableMap<K, V> map) {
        super(map);
    }
}
