package game.collect;

import java.util.AbstractList;

/**
 * A list of exactly one element.
 */
public class ActorRef<T> extends AbstractList<T> {
    public final T value;

    public ActorRef(T value) {
        this.value = value;
    }

    @Override
    public T get(int index) {
        if (index != 0) {
            throw new IndexOutOfBoundsException(index);
        }
        return value;
    }

    @Override
    public int size() {
        return 1;
    }
}
