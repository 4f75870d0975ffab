package a7;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

/** An immutable list (Guava's ImmutableList under the name the files use). */
public class z_2<E> extends ForwardingList<E> {
    /** Spliterator characteristics of the list; read and ignored by the callers. */
    public static final int o = 1296;

    public final List<E> list;

    public z_2(List<E> list) {
        this.list = list;
    }

    @Override
    protected List<E> delegate() {
        return list;
    }

    /** The first n elements of the array. */
    public static <E> z_2<E> q(Object[] elements, int n) {
        return new z_2<>((List<E>) ImmutableList.copyOf(Arrays.copyOf(elements, n)));
    }

    public static <E> z_2<E> y(E e1, E e2, E e3) {
        return new z_2<>(ImmutableList.of(e1, e2, e3));
    }

    public static <E> z_2<E> r(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11) {
        return new z_2<>(ImmutableList.of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11));
    }

    @SafeVarargs
    public static <E> z_2<E> A(E e1, E e2, E e3, E e4, E e5, E e6, E e7, E e8, E e9, E e10, E e11, E e12, E... others) {
        return new z_2<>(ImmutableList.of(e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, others));
    }
}
