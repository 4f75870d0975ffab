package n7;

/** Stand-in for Firebase's ComponentFactory: creates a component's instance. */
public interface e_2<T> {
    T b(c_2 container);
}
