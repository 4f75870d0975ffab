package a7;

import com.google.common.collect.ImmutableList;

/** An immutable list of one element. */
public final class i1_2<E> extends z_2<E> {
    public i1_2(E element) {
        super(ImmutableList.of(element));
    }
}
