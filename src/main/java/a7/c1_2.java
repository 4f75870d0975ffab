package a7;

import com.google.common.collect.ImmutableSet;

/** An immutable set held in a table; v is the empty one. */
public final class c1_2<E> extends i0_2<E> {
    public static final c1_2<Object> v = new c1_2<>(ImmutableSet.of());

    public c1_2(ImmutableSet<E> set) {
        super(set);
    }
}
