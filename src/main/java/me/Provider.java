package me;

/** The provider type under the name some factories use; any of them can stand where an a_2 is asked for. */
public interface Provider<T> extends a_2<T> {
}
