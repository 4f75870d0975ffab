package tf;

/** A supplier binding that keeps its value; nothing reads it. */
public class MemoizingSupplier<T> {
    public MemoizingSupplier(T value) {
    }
}
