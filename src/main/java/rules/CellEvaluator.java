package rules;

/** A rule a coordinate matches or not. */
public interface CellEvaluator<C> {
    boolean matches(C coordinate);
}
