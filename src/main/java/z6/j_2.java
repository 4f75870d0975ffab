package z6;

/** A predicate with apply and test (Guava's Predicate under the name the files use). */
public interface j_2<T> extends com.google.common.base.Predicate<T> {
}
