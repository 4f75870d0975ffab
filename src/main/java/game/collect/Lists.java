package game.collect;

import java.util.List;

/**
 * Unmodifiable lists of the given elements.
 */
public final class Lists {
    private Lists() {
    }

    @SafeVarargs
    public static <E> List<E> listOf(E... elements) {
        return List.of(elements);
    }

    @SafeVarargs
    public static <E> List<E> of(E... elements) {
        return listOf(elements);
    }
}
