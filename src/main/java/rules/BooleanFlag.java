package rules;

/** A flag that is set or not. */
public interface BooleanFlag {
    boolean isSet();
}
