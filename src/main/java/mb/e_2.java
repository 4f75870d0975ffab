package mb;

/** Supplies a value of E on each get (Guava's Supplier under the name the files use). */
public interface e_2<E> extends com.google.common.base.Supplier<E> {
}
