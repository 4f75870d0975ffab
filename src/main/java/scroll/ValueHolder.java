package scroll;

/**
 * A settable holder: one part of the program binds the current value, others read it later.
 */
public class ValueHolder<T> {
    public T value;

    public void bind(T value) {
        this.value = value;
    }

    public void register(T value) {
        bind(value);
    }

    public void update(T value) {
        bind(value);
    }

    public T get() {
        return value;
    }
}
