package z6;

/** A function from F to T (Guava's Function under the name the files use). */
public interface e_2<F, T> extends com.google.common.base.Function<F, T> {
}
