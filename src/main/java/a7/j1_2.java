package a7;

import com.google.common.collect.ImmutableSet;

/** An immutable set of one element. */
public final class j1_2<E> extends i0_2<E> {
    public j1_2(E element) {
        super(ImmutableSet.of(element));
    }
}
