package n7;

import java.util.Set;

/**
 * Stand-in for Firebase's Component (com.google.firebase.components.Component): what a component
 * is called, what it provides and needs, and the factory that creates it.
 */
public final class b_2<T> {
    /** name */
    public final String a;
    /** provided interfaces */
    public final Set<Class<? super T>> b;
    /** dependencies */
    public final Set<?> c;
    /** instantiation */
    public final int d;
    /** type */
    public final int e;
    /** factory */
    public final e_2<T> f;
    /** published events */
    public final Set<Class<?>> g;

    public b_2(String a, Set<Class<? super T>> b, Set<?> c, int d, int e, e_2<T> f, Set<Class<?>> g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
