package a7;

import com.google.common.collect.HashBiMap;

/** A hash-backed two-way map, built with an expected size. */
public final class o<K, V> extends d_2<K, V> {
    public o(int expectedSize) {
        super(HashBiMap.create(expectedSize));
    }
}
