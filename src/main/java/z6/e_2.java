package z6;

/** Guava's Function under the name the config files use. */
public interface e_2<F, T> extends com.google.common.base.Function<F, T> {
}
