package n7;

/** Stand-in for Firebase's ComponentContainer: where a factory gets the components it needs. */
public interface c_2 {
    /** get */
    <T> T a(Class<T> anInterface);
}
