package predicates;

/**
 * The filter of a subscription: apply is the test, test and and come from Guava's Predicate.
 */
@FunctionalInterface
public interface Predicate2<T> extends com.google.common.base.Predicate<T> {
}
