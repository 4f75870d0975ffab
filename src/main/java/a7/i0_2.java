package a7;

import com.google.common.collect.ForwardingSet;
import com.google.common.collect.ImmutableSet;

import java.util.Arrays;
import java.util.Set;

/** An immutable set (Guava's ImmutableSet under the name the files use). */
public class i0_2<E> extends ForwardingSet<E> {
    /** Spliterator characteristics of the set; read and ignored by the callers. */
    public static final int o_2 = 1297;

    public final Set<E> set;

    public i0_2(Set<E> set) {
        this.set = set;
    }

    @Override
    protected Set<E> delegate() {
        return set;
    }

    /** The first n elements; the expected size is only a hint. */
    @SafeVarargs
    public static <E> i0_2<E> q(int n, int expectedSize, E... elements) {
        return new i0_2<>(ImmutableSet.copyOf(Arrays.copyOf(elements, n)));
    }

    @SafeVarargs
    public static <E> i0_2<E> w(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        return new i0_2<>(ImmutableSet.of(e1, e2, e3, e4, e5, e6, others));
    }
}
